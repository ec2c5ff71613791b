/*
 * Loads the articles for one tag through ApiWrapper's legacyProvinceList call, wrapped by withNet
 * and lifecycle, and reports the result to the fragment. start shows a dialog with an empty
 * message and stop hides it. In between, success or fail forwards the outcome, but only while the
 * presenter is active.
 */
package com.velrania.fyapp.mvp.show.article.legacy.province.fargment;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;

import java.util.List;

public class ProvinceLegacyFragmentPresenter extends ProvinceLegacyFragmentContract.Presenter {
    @Override
    public void getContentList(String batchId) {
        lifecycle(withNet(ApiWrapper.getInstance().legacyProvinceList(batchId)))
                .subscribe(ApiWrapper.subscriber(new FDApiFinish<List<CountryLegacyListBean>>() {

                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void success(List<CountryLegacyListBean> countryLegacyListBeans) {
                        // A null error tells the fragment the call succeeded; nothing is forwarded
                        // once isActive() is false.
                        if (isActive()) {
                            mView.getContentList(countryLegacyListBeans, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String errMsg) {
                        if (isActive()) {
                            // Sends a null list with errMsg; the fragment shows the message and
                            // leaves its adapter unchanged.
                            mView.getContentList(null, errMsg);

                        }
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }
}
