/*
 * Fetches one page of a celebrity's replays and passes the outcome to the view. On success the
 * view gets the result list with a null message; on failure it gets a null list with the error
 * text.
 */
package com.velrania.fyapp.mvp.show.celebrity.card;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.live.VideoInfo;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class ArtistCardPresenter extends ArtistCardContract.Presenter {

    @Override
    public void listLive(String userId, String pageNum, String pageSize) {
        // The user id, page number and page size go to the API unchanged, as strings.
        lifecycle(withNet(ApiWrapper.getInstance().getArtistLive(userId, pageNum, pageSize)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ResultList<VideoInfo>>() {
                    @Override
                    public void success(ResultList<VideoInfo> lives) {
                        mView.listLive(true, lives, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        mView.listLive(false, null, msg);
                    }
                }));
    }
}
