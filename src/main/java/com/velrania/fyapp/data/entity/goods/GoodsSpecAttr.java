/*
 * Serializable spec attribute value with id, name and a checked flag.
 */
package com.velrania.fyapp.data.entity.goods;

import java.io.Serializable;

public class GoodsSpecAttr implements Serializable {
    public String id;
    public String name;
    public boolean isCheck;
}
