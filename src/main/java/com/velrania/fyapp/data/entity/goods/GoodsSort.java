/*
 * Sort option with id, name and checked flag; PRIMARY is the string constant "0".
 */
package com.velrania.fyapp.data.entity.goods;

public class GoodsSort {

    public static final String PRIMARY = "0"; // 主要排序规则

    public String id;
    public String name;
    public boolean isCheck;
}
