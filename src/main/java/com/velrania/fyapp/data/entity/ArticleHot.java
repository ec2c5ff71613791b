package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * Hot entry; type is the route code that decides which screen opens it.
 */
public class ArticleHot implements Serializable {
    public String id;
    public String name;
    public String type;
}
