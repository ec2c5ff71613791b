/*
 * Fetches the tab list for one param through ApiWrapper's provinceTab call, wrapped by withNet and
 * lifecycle, and forwards the outcome to the activity.
 */
package com.velrania.fyapp.mvp.show.article.legacy.province.activity;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.article.BatchTag;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

public class ProvinceLegacyPresenter extends ProvinceLegacyContract.Presenter {
    @Override
    public void getBatchList(String param) {
        lifecycle(withNet(ApiWrapper.getInstance().provinceTab(param)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<BatchTag>>() {

                    @Override
                    public void success(List<BatchTag> batchTags) {
                        // Results are passed on only while isActive() holds. Success sends a null
                        // error, which the activity's TextUtils.isEmpty check treats as success.
                        if (isActive()) {
                            mView.getBatchList(batchTags, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String errMsg) {
                        if (isActive()) {
                            // Failure sends a null list with errMsg, so the view must check the
                            // error before it touches the list.
                            mView.getBatchList(null, errMsg);
                        }
                    }
                }));
    }
}
