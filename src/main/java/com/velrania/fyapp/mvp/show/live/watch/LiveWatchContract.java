package com.velrania.fyapp.mvp.show.live.watch;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.live.LiveMessage;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;

/**
 * 观众观看直播的界面contract
 */
public interface LiveWatchContract {

    /**
     * When success is false, info is null and msg carries the error text. When success is true,
     * msg is null.
     */
    interface View extends FDView {
        /**
         * 获取服务器获取到的直播间信息
         *
         * @param sucess
         * @param info
         */
        void updateLiveRoomInfo(boolean sucess, LiveRoomInfo info, String msg);

        /**
         * 接收新消息
         *
         * @param liveMessage
         */
        void receiveMessage(LiveMessage liveMessage);

        /**
         * 接受新的爱心消息
         *
         * @param color
         */
        void receiverHeart(int color);

        /**
         * 接受新的事件消息
         *
         * @param nickname
         * @param type     1-进入  2-退出
         */
        void receiveEvent(String nickname, int type);

        /**
         * 接受新的礼物赠送消息
         *
         * @param nickname
         * @param giftKey
         */
        void receiveGift(String nickname, String giftKey);

        /**
         * 弹幕消息发送结果
         */
        void sendMessage(boolean success, String msg);

        /**
         * 送礼结果
         */
        void giveAGift(boolean success, String msg);
    }

    /**
     * heart() returns the colour of the heart it sends. The view can then draw that heart locally
     * without waiting for a reply.
     */
    abstract class Presenter extends FDPresenter<View> {
        /**
         * 发送弹幕消息
         *
         * @param msg
         */
        public abstract void sendMessage(String msg);

        /**
         * 点击爱心
         *
         * @return
         */
        public abstract int heart();

        /**
         * 给主播送礼
         *
         * @param giftKey
         */
        public abstract void giveAGift(String giftKey);

        /**
         * 提醒服务器进入直播间
         */
        public abstract void liveJoin();
    }
}
