/*
 * Holds a status string and a reason string for an application.
 */
package com.velrania.fyapp.data.entity.apply;

public class ApplyEditor {
    public String status;
    public String reason;
}
