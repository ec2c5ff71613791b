/*
 * Loads one page of goods for a brand by passing the category id, the flag true and the page
 * values to ApiWrapper's listBlockDetail, then hands the result or the error message to the view.
 * The goodsCategory must not be null, because its id is read before the request is built.
 */
package com.velrania.fyapp.mvp.shop.goods.brand;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

/**
 * 类描述：   进入具体品牌商品页面
 */
public class FamousBrandPresenter extends FamousBrandContract.Presenter {

    @Override
    public void listGoods(GoodsCategory goodsCategory, String pageNum, String pageSize) {
        lifecycle(withNet(ApiWrapper.getInstance().listBlockDetail(goodsCategory.id, true, pageNum, pageSize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<Goods>>() {

                    @Override
                    public void success(ResultList<Goods> goods) {
                        mView.listGoods(true, goods, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        // On failure the list argument is null, so the view reads it only when
                        // status is true.
                        mView.listGoods(false, null, msg);
                    }
                }));

    }
}
