package com.velrania.fyapp.data.entity.goods;

/**
 * Leaf category with a name and a picture string.
 */
public class GoodsCategoryThird {
    public String id;
    public String name;
    public String pictureUrl;
}
