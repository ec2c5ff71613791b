/*
 * Makes one request for goods categories and hands the result to the view's listCategory, along
 * with a success flag. The view receives it only while the presenter is still active.
 */
package com.velrania.fyapp.mvp.shop.home;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class ModuleStorePresenter extends ModuleStoreContract.Presenter {

    /**
     * Loads the first page of goods categories (blocks of type "1").
     */
    @Override
    public void listCategory() {
        // The arguments are fixed, so each call repeats the same request and no later page is ever
        // asked for. lifecycle and withNet wrap the call before the subscriber is attached.
        lifecycle(withNet(ApiWrapper.getInstance().listBlockList("1", "1", "20")))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<GoodsCategory>>() {
                    @Override
                    public void success(ResultList<GoodsCategory> categories) {
                        if (isActive()) {
                            // Success carries a null message; failure below carries null
                            // categories.
                            mView.listCategory(true, categories, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        if (isActive()) {
                            mView.listCategory(false, null, msg);
                        }
                    }
                }));
    }
}
