/*
 * Drives the viewer side of a live room. preInit reads the LiveInfo passed in the activity's
 * intent, subscribes to new chat-room messages on the RxBus, and joins the Rong chat room named by
 * its roomId. Incoming messages are routed by their type code to text, heart, event and gift calls
 * on the view. The send methods push messages into the same room and report results back. Every
 * method relies on liveInfo, which preInit must set first, and onDestroy leaves the room only when
 * it was set.
 */
package com.velrania.fyapp.mvp.show.live.watch;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.utils.L;
import com.feimeng.fdroid.utils.RxBus;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.live.LiveInfo;
import com.velrania.fyapp.data.entity.live.LiveMessage;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;
import com.velrania.fyapp.data.signal.SignalNewMessage;
import com.velrania.fyapp.module.live.LiveEventMessage;
import com.velrania.fyapp.module.live.LiveGiftMessage;
import com.velrania.fyapp.module.live.LiveHeartMessage;
import com.velrania.fyapp.module.live.RongMsgUtil;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 观众观看直播的界面 Presenter
 */
public class LiveWatchPresenter extends LiveWatchContract.Presenter {
    /**
     * Set in preInit from the "LiveInfo" intent extra. It stays null when the extra is missing,
     * which onDestroy checks.
     */
    private LiveInfo liveInfo;

    @Override
    protected void preInit() {
        super.preInit();
        liveInfo = (LiveInfo) getActivity().getIntent().getSerializableExtra("LiveInfo");
        // Without a room there is nothing to watch, so the activity is finished before any
        // subscription or join happens.
        if (liveInfo == null) {
            getActivity().finish();
            return;
        }

        /**
         * 接收新消息
         */
        RxBus.getDefault().get(SignalNewMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignalNewMessage>() {
                    @Override
                    public void call(SignalNewMessage o) {
                        // Messages can arrive after the view is gone, so nothing is dispatched
                        // while isActive is false.
                        if (isActive()) {
                            // Type codes: 2 is text, 3 is heart, 4 is an enter or exit event, and
                            // 5 is a gift; any other code is ignored. Each branch casts
                            // messageContent to the class matching its code.
                            if (o.type == 2) {
                                TextMessage msg = (TextMessage) o.messageContent;
                                // 收到新文本消息
                                mView.receiveMessage(new LiveMessage(
                                        msg.getUserInfo() == null ? "匿名" : msg.getUserInfo().getName(),
                                        msg.getContent()));
                            } else if (o.type == 3) {
                                // 收到新心形消息
                                LiveHeartMessage msg = (LiveHeartMessage) o.messageContent;
                                mView.receiverHeart(msg.color);
                            } else if (o.type == 4) {
                                // 收到新事件消息
                                LiveEventMessage msg = (LiveEventMessage) o.messageContent;
                                mView.receiveEvent(msg.nickname, msg.type);
                                // An enter or exit changes the room, so the room info is fetched
                                // again.
                                getLiveRoomInfo();
                            } else if (o.type == 5) {
                                // 收到新礼物赠送消息
                                LiveGiftMessage msg = (LiveGiftMessage) o.messageContent;
                                mView.receiveGift(msg.nickname, msg.giftId);
                            }
                        }
                    }
                });

        // The join announcement and the room-info load run only after the join succeeds. A failed
        // join only reports the error code to the view.
        RongIMClient.getInstance().joinChatRoom(liveInfo.roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // 通报其他人自己进了直播间
                LiveEventMessage msg = new LiveEventMessage(1, Self.getUserInfo().getName());
                // The viewer's own enter event (type 1) is shown locally and also broadcast to the
                // room.
                mView.receiveEvent(msg.nickname, msg.type);
                RongMsgUtil.sendChatRoomEvent(liveInfo.roomId, msg);
                // 获取直播间信息
                getLiveRoomInfo();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (isActive())
                    mView.updateLiveRoomInfo(false, null, "聊天室初始化失败" + errorCode);
            }
        });
    }

    /**
     * 获取直播间信息
     */
    private void getLiveRoomInfo() {
        // Success passes the room info to the view; failure passes null info with the error
        // message.
        lifecycle(withNet(ApiWrapper.getInstance().liveRoom(liveInfo.roomId)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<LiveRoomInfo>() {
                    @Override
                    public void success(LiveRoomInfo liveRoomInfo) {
                        mView.updateLiveRoomInfo(true, liveRoomInfo, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        mView.updateLiveRoomInfo(false, null, msg);
                    }
                }));
    }

    @Override
    public void sendMessage(String msg) {
        RongMsgUtil.sendChatRoomMessage(liveInfo.roomId, msg, new RongMsgUtil.Callback() {
            @Override
            public void onSuccess(Message message) {
                // Reposting the sent message as type 2 sends it through the preInit subscriber.
                // The sender's own line then appears in the chat list the same way received ones
                // do.
                RxBus.getDefault().post(new SignalNewMessage(2, message.getContent()));
                mView.sendMessage(true, null);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                mView.sendMessage(false, "发送失败" + errorCode);
            }
        });
    }

    @Override
    public int heart() {
        // The color is fixed when the message is built. Returning it lets the caller draw locally
        // the same color others receive. No callback is passed, so send failures are not reported.
        LiveHeartMessage msg = new LiveHeartMessage();
        RongMsgUtil.sendChatRoomMessage(liveInfo.roomId, msg, null);
        return msg.color;
    }

    @Override
    public void giveAGift(String giftId) {
        final LiveGiftMessage liveGiftMessage = new LiveGiftMessage(Self.getUserInfo().getName(), giftId);
        RongMsgUtil.sendChatRoomMessage(liveInfo.roomId, liveGiftMessage, new RongMsgUtil.Callback() {
            @Override
            public void onSuccess(Message message) {
                if (isActive()) {
                    // On success the sender's own gift is shown directly, before the result is
                    // reported.
                    mView.receiveGift(liveGiftMessage.nickname, liveGiftMessage.giftId);
                    mView.giveAGift(true, null);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (isActive()) {
                    mView.giveAGift(false, "送礼失败" + errorCode);
                }
            }
        });
    }

    @Override
    public void liveJoin() {
        // Both result handlers are empty, so the request's outcome never reaches the view.
        lifecycle(withNet(ApiWrapper.getInstance().liveJoin()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Void>() {
                    @Override
                    public void success(Void v) {
                        // 请求提醒成功
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 未取得直播信息时没有加入过聊天室
        if (liveInfo == null) {
            return;
        }
        // Leaving is asynchronous. The exit event (type 2) is broadcast only if the quit succeeds;
        // a failure is only logged.
        RongIMClient.getInstance().quitChatRoom(liveInfo.roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // 通报其他人自己退出已退出直播间
                RongMsgUtil.sendChatRoomEvent(liveInfo.roomId, new LiveEventMessage(2, Self.getUserInfo().getName()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                L.d("退出聊天室失败" + errorCode);
            }
        });
    }
}
