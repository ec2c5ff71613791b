package com.velrania.fyapp.data.adapter;

import com.velrania.fyapp.mvp.shop.goods.brand.FamousBrandActivity;

/**
 * A brand row of the brand list; tapping it opens that brand's goods.
 */
public class BrandListProvider extends CategoryProvider {

    @Override
    protected Class<?> target() {
        return FamousBrandActivity.class;
    }
}
