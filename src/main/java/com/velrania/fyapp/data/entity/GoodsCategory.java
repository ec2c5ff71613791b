package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * Goods block (category or brand); Serializable so it can travel as the "GoodsCategory" extra.
 */
public class GoodsCategory implements Serializable {
    public String id;
    public String name;
    public String coverUrl;
    public String englishName;

    public GoodsCategory() {
    }

    public GoodsCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
