package com.velrania.fyapp.data.entity;

/**
 * Reply of static/json/invite.json: the invitation the user shares.
 */
public class InviteFriend {
    public String title;
    public String content;
    public String picUrl;
    public String url;
}
