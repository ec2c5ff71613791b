/*
 * Requests the sub-categories for one id through ApiWrapper.goodsCategory, wrapped by withNet and
 * lifecycle. It passes the list or the failure message to the view while isActive() is true.
 */
package com.velrania.fyapp.mvp.shop.goods.filter;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.Names;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

public class CategoryFilterPresenter extends CategoryFilterContract.Presenter {

    @Override
    public void listCategory(String id) {
        lifecycle(withNet(ApiWrapper.getInstance().goodsCategory(id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<Names>>() {
                    @Override
                    public void success(List<Names> categories) {
                        if (isActive()) {
                            mView.listCategory(true, categories, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        // Failure passes null categories, so the activity only shows the message
                        // and leaves its grid unchanged.
                        if (isActive()) {
                            mView.listCategory(false, null, msg);
                        }
                    }
                }));
    }
}
