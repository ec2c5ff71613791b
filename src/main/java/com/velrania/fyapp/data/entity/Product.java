package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * Channel product; target is a route code like ArticleHot.type.
 */
public class Product implements Serializable {
    public String id;
    public String name;
    public String target;
    public String pictureUrl;
    public String tag;
}
