/*
 * Holds profile fields read from the server; organizations and honors are lists of plain text.
 */
package com.velrania.fyapp.data.entity;

import java.util.List;

/**
 * The user's own profile.
 */
public class MineProfile {
    public String nickname;
    public String name;
    public String avatarUrl;
    public String intro;
    public String phone;
    public List<String> organizations;
    public List<String> honors;
}
