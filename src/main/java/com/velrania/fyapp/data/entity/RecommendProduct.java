package com.velrania.fyapp.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of products; items may be null or empty.
 */
public class RecommendProduct implements Serializable {
    public String id;
    public String title;
    public List<Product> items;
}
