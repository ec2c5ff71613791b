/*
 * Plain holder for one account detail entry's time, content, value and type strings.
 */
package com.velrania.fyapp.data.entity.account;

public class Detail {
    public String time;
    public String content;
    public String value;
    public String type;
}
