package com.velrania.fyapp.data.entity;

/**
 * One chat conversation row, built from a Rong conversation rather than from JSON.
 */
public class Message {
    public String rongUserId;
    public String name;
    public String portraitUrl;
    public String content;
    public String time;
    public String unread;

    public Message(String rongUserId, String name, String portraitUrl, String content, String time, String unread) {
        this.rongUserId = rongUserId;
        this.name = name;
        this.portraitUrl = portraitUrl;
        this.content = content;
        this.time = time;
        this.unread = unread;
    }
}
