/*
 * Serializable per-spec entry carrying its own price, inventory and picture URL.
 */
package com.velrania.fyapp.data.entity.goods;

import java.io.Serializable;

public class SpecificPicture implements Serializable {
    public String id;
    public String price;
    public String inventory;
    public String pictureUrl;
}
