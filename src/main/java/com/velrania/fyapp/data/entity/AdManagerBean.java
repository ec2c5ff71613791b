package com.velrania.fyapp.data.entity;

/**
 * Home ad dialog entry: the picture and the page it opens.
 */
public class AdManagerBean {
    public String pictureUrl;
    public String url;
}
