/*
 * Sends the title and introduction through ApiWrapper.liveStart, wrapped by the base presenter's
 * withNet and lifecycle, and maps the callbacks onto the view. start and stop show and hide a "直播"
 * dialog, and success passes the info with status true.
 */
package com.velrania.fyapp.mvp.show.live.create;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class CreateLivePresenter extends CreateLiveContract.Presenter {

    @Override
    public void liveStart(String title, String introduce) {
        lifecycle(withNet(ApiWrapper.getInstance().liveStart(title, introduce)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<LiveStreamInfo>() {
                    @Override
                    public void success(LiveStreamInfo liveStreamInfo) {
                        mView.liveStart(true, liveStreamInfo, null);
                    }

                    @Override
                    public void start() {
                        showDialog("直播");
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        // On failure the view gets status false, null info and the error text,
                        // which CreateLiveActivity shows as a toast.
                        mView.liveStart(false, null, errorMsg);
                    }
                }));
    }
}
