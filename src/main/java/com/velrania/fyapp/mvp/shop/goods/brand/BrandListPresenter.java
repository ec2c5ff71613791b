/*
 * Requests brand entries from ApiWrapper's listBlockList, with a fixed first argument of "3" plus
 * the page number and size. The paged result or the error message is then passed straight to the
 * view.
 */
package com.velrania.fyapp.mvp.shop.goods.brand;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

/**
 * 类描述：   品牌列表页面的presenter
 */
public class BrandListPresenter extends BrandListContract.Presenter {

    @Override
    public void listCategory(String pageNum, String pageSize) {
        // lifecycle and withNet wrap the request before subscribing, and ApiWrapper.subscriber
        // routes the outcome to success or fail below.
        lifecycle(withNet(ApiWrapper.getInstance().listBlockList("3", pageNum, pageSize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<GoodsCategory>>() {

                    @Override
                    public void success(ResultList<GoodsCategory> goodsCategories) {
                        mView.listCategory(true, goodsCategories, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        mView.listCategory(false, null, msg);
                    }
                }));
    }
}
