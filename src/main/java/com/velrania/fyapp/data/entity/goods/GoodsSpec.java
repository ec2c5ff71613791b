/*
 * Serializable spec category with id, name and the list of attribute values it offers.
 */
package com.velrania.fyapp.data.entity.goods;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格类别
 */

public class GoodsSpec implements Serializable {
    public String id;
    public String name;
    public List<GoodsSpecAttr> values;
}
