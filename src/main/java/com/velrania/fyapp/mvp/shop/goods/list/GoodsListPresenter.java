/*
 * Sends the goods list screen's two requests through ApiWrapper and hands each outcome back to the
 * view. Each request is wrapped by withNet and lifecycle from FDPresenter and subscribed with an
 * ApiFinish2. On success it calls the matching view method with status true and a null message. On
 * failure it calls that method with status false, a null list, and the error message.
 */
package com.velrania.fyapp.mvp.shop.goods.list;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class GoodsListPresenter extends GoodsListContract.Presenter {

    @Override
    public void listGoods(GoodsCategory goodsCategory,boolean isBox, String pageNum, String pageSize) {
        // Only goodsCategory.id is taken from the category; page number and size travel as strings
        // such as "1" and "20".
        lifecycle(withNet(ApiWrapper.getInstance().listBlockDetail(goodsCategory.id,isBox, pageNum, pageSize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<Goods>>() {
                    @Override
                    public void success(ResultList<Goods> goodsList) {
                        mView.listGoods(true, goodsList, null);
                    }

                    @Override
                    public void fail(ApiError e, String message) {
                        mView.listGoods(false, null, message);
                    }
                }));
    }

    @Override
    public void search(String goodsName, String pageNum, String pageSize, String categoryId,boolean isBox) {
        lifecycle(withNet(ApiWrapper.getInstance().goodsSearch(goodsName, pageNum, pageSize, categoryId,isBox)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<Goods>>() {
                    @Override
                    public void success(ResultList<Goods> goodsList) {
                        mView.search(true, goodsList, null);
                    }

                    @Override
                    public void fail(ApiError e, String message) {
                        mView.search(false, null, message);
                    }
                }));
    }
}
