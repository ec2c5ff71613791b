/*
 * Loads one page of channel products from ApiWrapper.listRecommendMore, wrapping the observable
 * with withNet and lifecycle. The FDApiFinish shows the dialog on start, hides it on stop, and
 * forwards success or failure to the view only while isActive() holds.
 */
package com.velrania.fyapp.mvp.show.article.channel;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import rx.Observable;

public class ChannelListPresenter extends ChannelListContract.Presenter {
    @Override
    public void listChannel(String id, String pageNum, String pageSize) {
        Observable<ResultList<Product>> observable = withNet(ApiWrapper.getInstance().listRecommendMore(id,pageNum,pageSize));
        lifecycle(observable).subscribe(ApiWrapper.subscriber(new FDApiFinish<ResultList<Product>>() {
            @Override
            public void start() {
                showDialog(null);
            }

            @Override
            public void success(ResultList<Product> productResultList) {
                if (isActive())
                    mView.listChannel(true,productResultList,null);
            }

            @Override
            public void fail(ApiError error, String msg) {
                // On failure the view gets null data, so it must read only the message in that
                // case.
                if (isActive())
                    mView.listChannel(false,null,msg);
            }

            @Override
            public void stop() {
                hideDialog();
            }
        }));
    }
}
