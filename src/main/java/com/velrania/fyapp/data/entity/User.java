package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * A user or artist; Serializable so it can travel as the "User" extra.
 */
public class User implements Serializable {
    public String id;
    public String nickname;
    public String avatarUrl;
    public boolean isFollow;
}
