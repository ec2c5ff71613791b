package com.velrania.fyapp.data.entity.goods;

import java.util.List;

/**
 * Second-level category holding its list of third-level categories.
 */
public class GoodsCategorySecond {
    public String id;
    public String name;
    public List<GoodsCategoryThird> list;
}
