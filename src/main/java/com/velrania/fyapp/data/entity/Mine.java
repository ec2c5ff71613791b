package com.velrania.fyapp.data.entity;

/**
 * Reply of user/mine: the user, the number of orders in each state and of each kind of collection.
 */
public class Mine {
    public String nickname;
    public String avatarUrl;
    public int waitPay;
    public int waitSend;
    public int waitReceive;
    public int waitComment;
    public String collectArticle;
    public String collectGoods;
    public String collectShop;
}
