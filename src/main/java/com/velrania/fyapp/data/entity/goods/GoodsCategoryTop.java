package com.velrania.fyapp.data.entity.goods;

/**
 * Top-level category; id and name are set at construction.
 */
public class GoodsCategoryTop {
    public String id;
    public String name;

    public GoodsCategoryTop(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
