package com.velrania.fyapp.data.entity;

import com.velrania.fyapp.data.entity.goods.Goods;

import java.io.Serializable;

/**
 * One goods line of an order with its count.
 */
public class GoodsItem implements Serializable {
    public Goods goods;
    public String goodsCount;
}
