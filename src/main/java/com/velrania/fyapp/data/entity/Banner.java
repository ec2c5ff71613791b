/*
 * Serializable data holder for one banner: image, text, and an action with its parameter.
 */
package com.velrania.fyapp.data.entity;

import java.io.Serializable;

public class Banner implements Serializable {
    public String id;
    public String img;
    public String action;
    public String param;
    public String text;
}
