package com.velrania.fyapp.data.entity;

/**
 * A recommendation with its title and picture.
 */
public class Recommend {
    public String title;
    public String picUrl;
}
