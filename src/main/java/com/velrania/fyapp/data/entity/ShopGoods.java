package com.velrania.fyapp.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of one shop in an order or the cart.
 */
public class ShopGoods implements Serializable {
    public Shop shop;
    public List<GoodsItem> goodsItems;
}
