package com.velrania.fyapp.data.entity;

/**
 * A message subject; a tap opens a private chat with its Rong user.
 */
public class MessageSubject {
    public String rongUserId;
    public String nickname;
}
