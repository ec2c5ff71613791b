/*
 * Makes one request for the home channels and passes them, or the failure message, to the view's
 * listChannel while the presenter is active.
 */
package com.velrania.fyapp.mvp.show.article.home;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

public class ModuleIndexPresenter extends ModuleIndexContract.Presenter {
    @Override
    public void listChannel() {
        lifecycle(withNet(ApiWrapper.getInstance().listChannel()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<Channel>>() {
                    @Override
                    public void success(List<Channel> channels) {
                        // Success passes the channel list as received, with a null message.
                        if (isActive()) mView.listChannel(true, channels, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        // Failure passes null channels; the fragment returns before it reads them.
                        if (isActive()) mView.listChannel(false, null, e);
                    }
                }));
    }
}
