/*
 * Links the create-live screen and its presenter. The presenter's liveStart(title, introduce)
 * sends the request, and the view's liveStart(status, info, msg) receives the result.
 */
package com.velrania.fyapp.mvp.show.live.create;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;

public interface CreateLiveContract {
    interface View extends FDView {
        void liveStart(boolean status,LiveStreamInfo info,String msg);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void liveStart(String title,String introduce);
    }
}
