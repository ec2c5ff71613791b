/*
 * Serializable name and value pair describing one product parameter.
 */
package com.velrania.fyapp.data.entity.goods;

import java.io.Serializable;

public class GoodsParam implements Serializable {
    public String name;
    public String value;
}
