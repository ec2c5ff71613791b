/*
 * Loads one page of a recommendation block from ApiWrapper.listRecommendMore, the same call the
 * channel list uses, wrapping the observable with withNet and lifecycle. The FDApiFinish shows the
 * dialog on start, hides it on stop, and forwards results to the view only while isActive() holds.
 */
package com.velrania.fyapp.mvp.show.article.channel;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import rx.Observable;

public class RecommendationBitPresenter extends RecommendationBitContract.Presenter {
    @Override
    public void listRecommend(String id, String pageNum, String pageSize) {
        Observable<ResultList<Product>> observable = withNet(ApiWrapper.getInstance().listRecommendMore(id,pageNum,pageSize));
        lifecycle(observable).subscribe(ApiWrapper.subscriber(new FDApiFinish<ResultList<Product>>() {
            @Override
            public void start() {
                showDialog(null);
            }

            @Override
            public void success(ResultList<Product> recommendProduct) {
                if (isActive())
                    mView.listRecommend(true,recommendProduct,null);
            }

            @Override
            public void fail(ApiError error, String msg) {
                // Failure delivers null data, so listRecommend reads only msg on that path.
                if (isActive())
                    mView.listRecommend(false,null,msg);
            }

            @Override
            public void stop() {
                hideDialog();
            }
        }));
    }
}
