/*
 * Sends the collected-shops screen's requests through ApiWrapper: one toggles a shop's collection
 * by id, the other pages through the user's collected shops. Both calls are wrapped with lifecycle
 * and withNet, and their callbacks hand the outcome to the view.
 */
package com.velrania.fyapp.mvp.shop.store.collect;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class CollectShopPresenter extends CollectShopContract.Presenter {
    @Override
    public void shopCollect(Shop shop) {
        // Unlike listShop, this callback reaches mView without checking isActive.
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
    public void listShop(String pageNum, String pageSize) {
        // The page comes from the pageNum and pageSize strings alone, with no shop id.
        lifecycle(withNet(ApiWrapper.getInstance().collectionShop(pageNum, pageSize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<Shop>>() {
                    @Override
                    public void success(ResultList<Shop> data) {
                        // Results are passed on only while isActive() returns true; otherwise they
                        // are dropped.
                        if(CollectShopPresenter.this.isActive()){
                            mView.listShop(true,data,null);
                        }
                    }

                    @Override
                    public void fail(ApiError e, String msg) {
                        if(CollectShopPresenter.this.isActive()){
                            mView.listShop(false,null,msg);
                        }
                    }
                }));
    }
}
