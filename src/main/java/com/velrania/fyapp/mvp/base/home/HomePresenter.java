/*
 * Loads the ad list from ApiWrapper and passes it to the view with a null message.
 */
package com.velrania.fyapp.mvp.base.home;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish1;
import com.velrania.fyapp.data.entity.AdManagerBean;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void adManager() {
        // The result reaches the view only while isActive() holds; a failure is ignored, so the
        // view gets no callback and no ad dialog appears.
        lifecycle(withNet(ApiWrapper.getInstance().adManager()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish1<List<AdManagerBean>>() {
                    @Override
                    public void success(List<AdManagerBean> adManagerBeans) {
                        if (isActive()) {
                            mView.adManager(adManagerBeans, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String s) {
                    }
                }));
    }
}
