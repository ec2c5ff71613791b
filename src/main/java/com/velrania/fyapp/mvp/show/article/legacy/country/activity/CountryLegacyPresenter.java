/*
 * Loads the entries for the given tag IDs through ApiWrapper.legacyCountryList, wrapped by withNet
 * and lifecycle, and subscribes through ApiWrapper.subscriber. start shows a loading dialog and
 * stop hides it. success and fail both report through the view's single getCountList method:
 * success passes a null error, and fail passes a null list.
 */
package com.velrania.fyapp.mvp.show.article.legacy.country.activity;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;

import java.util.List;

public class CountryLegacyPresenter extends CountryLegacyContract.Presenter {
    @Override
    public void getCountList(String tagIds) {
        lifecycle(withNet(ApiWrapper.getInstance().legacyCountryList(tagIds)))
                .subscribe(ApiWrapper.subscriber(new FDApiFinish<List<CountryLegacyListBean>>() {
                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void success(List<CountryLegacyListBean> legacyListBeanList) {
                        // When isActive is false the reply is dropped, so a view that is no longer
                        // active is never called.
                        if (isActive()) {
                            mView.getCountList(legacyListBeanList, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String error) {
                        // fail sends a null list, and the view relies on the non-empty error to
                        // avoid reading it.
                        if (isActive()) {
                            mView.getCountList(null, error);
                        }
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }
}
