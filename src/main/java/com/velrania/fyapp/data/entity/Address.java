package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * Receiving address; Serializable so it can travel as the "ReceiveAddress" extra.
 */
public class Address implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String detailAddress;
}
