package com.velrania.fyapp.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Order to confirm, grouped by shop; a null address means there is no default address.
 */
public class OrderGoods implements Serializable {
    public List<ShopGoods> shopGoods;
    public Address address;
    public String totalPrice;
    public String tradeCode;
}
