/*
 * Loads one page of goods categories and forwards the outcome to the view. The request always
 * passes "1" as the first argument to listBlockList, is wrapped with lifecycle before subscribing,
 * and its subscriber turns success into listCategory(true, list, null) and failure into
 * listCategory(false, null, message).
 */
package com.velrania.fyapp.mvp.shop.goods.category;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class CategoryListPresenter extends CategoryListContract.Presenter {

    @Override
    public void listCategory(String pageNum, String pageSize) {
        lifecycle(ApiWrapper.getInstance()
                .listBlockList("1", pageNum, pageSize))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<GoodsCategory>>() {
                    @Override
                    public void success(ResultList<GoodsCategory> goodsCategories) {
                        mView.listCategory(true, goodsCategories, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        mView.listCategory(false, null, errorMsg);
                    }
                }));
    }
}
