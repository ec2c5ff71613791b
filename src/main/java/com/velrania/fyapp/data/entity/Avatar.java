package com.velrania.fyapp.data.entity;

/**
 * One avatar choice, built from a URL of the avatar list.
 */
public class Avatar {
    public String avatarUrl;

    public Avatar(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
