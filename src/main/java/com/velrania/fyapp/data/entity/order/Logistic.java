package com.velrania.fyapp.data.entity.order;

/**
 * One entry of v2/order/logistic; no member is read yet.
 */
public class Logistic {
}
