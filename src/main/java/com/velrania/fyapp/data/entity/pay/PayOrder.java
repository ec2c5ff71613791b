package com.velrania.fyapp.data.entity.pay;

/**
 * A confirmed order to pay.
 */
public class PayOrder {
    public String id;
    public String totalPrice;
}
