/*
 * Runs the two network calls for the collected-goods screen and hands their results to the view.
 * Each request is wrapped with withNet and then lifecycle before subscribing. Every success and
 * failure callback first checks isActive, so the view is called only when that returns true.
 */
package com.velrania.fyapp.mvp.shop.goods.collect;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class CollectGoodsPresenter extends CollectGoodsContract.Presenter {
    @Override
    public void listGoods(String pageNum, String pageSize) {
        // Page number and size are passed unchanged to collectionGoods as strings.
        lifecycle(withNet(ApiWrapper.getInstance().collectionGoods(pageNum, pageSize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<Goods>>() {
                    @Override
                    public void success(ResultList<Goods> goods) {
                        if(isActive()) {
                            mView.listGoods(true, goods, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String error) {
                        if(isActive()) {
                            mView.listGoods(false, null, error);
                        }
                    }
                }));
    }

    @Override
    public void goodsCollection(Goods goods) {
        // Only the item's id is sent. The view then merges the Goods the server returns, with its
        // new isCollection value.
        lifecycle(withNet(withNet(ApiWrapper.getInstance().goodsCollection(goods.id))))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Goods>() {
                    @Override
                    public void success(Goods goods) {
                        // This goods is the callback parameter, which shadows the method's
                        // argument, so the view receives the server's copy.
                        if(isActive()){
                            mView.goodsCollection(true, goods, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String error) {
                        if(isActive()){
                            // A failure passes a null Goods, and the view only uses the error text
                            // in that case.
                            mView.goodsCollection(false, null, error);
                        }
                    }
                }));
    }
}
