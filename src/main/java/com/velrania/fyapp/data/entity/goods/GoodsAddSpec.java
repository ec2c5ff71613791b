package com.velrania.fyapp.data.entity.goods;

import java.io.Serializable;

/**
 * Spec row being added; inventory and price are raw strings.
 */
public class GoodsAddSpec implements Serializable {
    public String name;
    public String inventory;
    public String price;
    public boolean isShow;
    public boolean isEdit;
}
