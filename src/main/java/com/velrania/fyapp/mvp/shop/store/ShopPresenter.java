/*
 * Turns the shop screen's requests into ApiWrapper calls keyed by shop.id, wraps each one with
 * lifecycle and withNet, and subscribes through ApiWrapper.subscriber. Each request has its own
 * callbacks that pass the outcome to the matching view method. On success the view gets true and
 * the returned object; on failure it gets false, null and the error message. These callbacks do
 * not check whether the presenter is active before using mView.
 */
package com.velrania.fyapp.mvp.shop.store;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class ShopPresenter extends ShopContract.Presenter {
    @Override
    public void listShopGoods(Shop shop, String pageNum, String pageSize) {
        // pageNum and pageSize are passed as strings, such as "1" and "20" for the first page.
        lifecycle(withNet(ApiWrapper.getInstance().listShopGoods(
                shop.id,pageNum,pageSize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<Goods>>() {
                    @Override
                    public void success(ResultList<Goods> goodsList) {
                        mView.listShopGoods(true,goodsList,null);
                    }

                    @Override
                    public void fail(ApiError e, String msg) {
                        mView.listShopGoods(false,null,msg);
                    }
                }));
    }

    @Override
    public void shopCollect(Shop shop) {
        // The same request toggles collection; the returned shop's isCollection holds the new
        // state that the view displays.
        lifecycle(withNet(ApiWrapper.getInstance().setShopCollect(shop.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Shop>() {
                    @Override
                    public void success(Shop shop) {
                        mView.shopCollect(true,shop,null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        mView.shopCollect(false,null,msg);
                    }
                }));
    }

    @Override
    public void getShop(Shop shop) {
        // The view sees only the freshly fetched shop, so the header shows the server's current
        // name, cover, introduction and collection state.
        lifecycle(withNet(ApiWrapper.getInstance().getShop(shop.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Shop>() {
                    @Override
                    public void success(Shop shp) {
                        mView.getShop(true,shp,null);
                    }

                    @Override
                    public void fail(ApiError e, String msg) {
                        mView.getShop(false,null,msg);
                    }
                }));
    }
}
