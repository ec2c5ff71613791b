package com.velrania.fyapp.data.entity.goods;

public class GoodsCategoryGoods {
    public GoodsCategoryThird categoryThird;

    /**
     * Wraps a third-level category; the given reference is stored as is.
     */
    public GoodsCategoryGoods(GoodsCategoryThird third) {
        this.categoryThird = third;
    }
}
