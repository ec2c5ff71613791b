/*
 * Pairs the artist card's view and presenter. The presenter fetches one page of a user's replays
 * by user id, page number and page size, all passed as strings, and hands the result to the view's
 * listLive.
 */
package com.velrania.fyapp.mvp.show.celebrity.card;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.live.VideoInfo;

/**
 * A celebrity's card with the replays of their shows.
 */
public interface ArtistCardContract {
    interface View extends FDView {
        void listLive(boolean success, ResultList<VideoInfo> lives, String failMsg);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listLive(String userId, String pageNum, String pageSize);
    }
}
