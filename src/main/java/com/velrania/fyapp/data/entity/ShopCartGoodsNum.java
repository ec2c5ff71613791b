package com.velrania.fyapp.data.entity;

/**
 * Cart goods count reply of v4/goods/carts and putInCarts; no member is read yet.
 */
public class ShopCartGoodsNum {
}
