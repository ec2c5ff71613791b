/*
 * Declares both sides of the live-streaming screen: the View receives results and room events as
 * callbacks, mostly a success flag with either data or a failure message, and the Presenter
 * exposes the actions the screen triggers.
 */
package com.velrania.fyapp.mvp.show.live.play;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.live.LiveMessage;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;

public interface LiveStreamContract {
    /**
     * Callbacks the presenter invokes on the screen; receiveEvent's eventType is passed through
     * unchanged.
     */
    interface View extends FDView {

        void leave(boolean success);

        void liveStart(boolean success, LiveStreamInfo liveStreamInfo, String failMsg);

        void updateLiveRoomInfo(boolean success, LiveRoomInfo liveStreamInfo, String failMsg);

        void receiverHeart(int color);

        void receiveEvent(String nickname, int eventType);

        void receiveGift(String nickname, String giftId);

        void receiveMessage(LiveMessage liveMessage);

        void sendMessage(boolean success, String failMsg);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void liveStart(String title, String introduction);

        public abstract void sendMessage(String content);

        public abstract void leave();
    }
}
