package com.velrania.fyapp.data.entity.order;

import com.velrania.fyapp.data.entity.GoodsItem;
import com.velrania.fyapp.data.entity.Shop;

import java.io.Serializable;
import java.util.List;

/**
 * One order; Serializable so it can travel as the "order" extra.
 */
public class Order implements Serializable {
    public String id;
    public String orderNo;
    public String statusName;
    public String totalPrice;
    public Shop shop;
    public List<GoodsItem> goodsItems;
}
