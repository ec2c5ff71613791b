/*
 * Product record persisted through LitePal's DataSupport and also serializable, carrying shop,
 * prices, stock, specs, pictures, display items and share data, mostly as strings and lists.
 * Equality and hashing use only id, so a product found twice in a list or set collapses to one
 * entry when ids match.
 */
package com.velrania.fyapp.data.entity.goods;

import com.velrania.fyapp.data.entity.Share;
import com.velrania.fyapp.data.entity.Shop;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

public class Goods extends DataSupport implements Serializable {
    public String id;
    public Shop shop;
    public String soldCount;
    public String name;
    public String discountPrice;
    public String coverUrl;
    public String inventory;
    public String comment;
    public String commentCount;
    public boolean isEdit;
    public boolean isChecked;
    public List<GoodsParam> param;
    public List<GoodsSpec> specs;
    public String detailUrl;
    public String privilege;// 优惠
    public boolean isCollection; // 是否已收藏该商品
    public List<SpecificPicture> specificPictures; // 规格图
    public String spec; // 显示所选规格
    public String price;
    public String calcPrice; // 显示所选单品优惠后价格
    public List<GoodsDisplay> imageDetails;
    public Share share;

    /**
     * The only constructor requires an id, which equals and hashCode both dereference.
     */
    public Goods(String id) {
        this.id = id;
    }

    /**
     * Uses instanceof, so subclass instances with the same id match; a null id on this object
     * throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Goods)) return false;
        Goods goods = (Goods) o;
        return id.equals(goods.id);
    }

    /**
     * Hashes id alone, consistent with equals.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
