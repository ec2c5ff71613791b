/*
 * Drives a live broadcast screen: it starts the stream through the API, joins the stream's chat
 * room, refreshes room info, sends chat text and ends the stream. Incoming room signals arrive on
 * the RxBus as SignalNewMessage and are routed to the view by type code on the main thread. The
 * liveStreamInfo field is shared state that joinRoom sets and the room actions read for its
 * roomId, so preInit or liveStart must run joinRoom first.
 */
package com.velrania.fyapp.mvp.show.live.play;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.utils.L;
import com.feimeng.fdroid.utils.RxBus;
import com.velrania.fyapp.data.entity.live.LiveMessage;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;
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
 * Holds the stream handed in as "LiveStreamInfo" by the screen that started it, or returned by
 * liveStart. Until it is set, sendMessage, leave, the room-info refresh and leaving the chat room on
 * destroy all do nothing.
 */
public class LiveStreamPresenter extends LiveStreamContract.Presenter {
    /**
     * Replaced, not merged, each time joinRoom runs.
     */
    private LiveStreamInfo liveStreamInfo;

    @Override
    protected void preInit() {
        super.preInit();
        // The main-thread observeOn lets the handler update the view directly.
        RxBus.getDefault().get(SignalNewMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SignalNewMessage>() {
                    @Override
                    public void call(SignalNewMessage signalNewMessage) {
                        // Signals that arrive while the view is inactive are dropped.
                        if (isActive()) {
                            // Type codes: 3 heart with a color, 4 room event, 5 gift, 2 plain
                            // text; other codes are ignored. Each branch casts messageContent to
                            // the class matching its code, so a mismatched pair throws
                            // ClassCastException.
                            if (signalNewMessage.type == 3) {
                                mView.receiverHeart(((LiveHeartMessage) signalNewMessage.messageContent).color);
                            } else if (signalNewMessage.type == 4) {
                                LiveEventMessage messageContent = (LiveEventMessage) signalNewMessage.messageContent;
                                mView.receiveEvent(messageContent.nickname, messageContent.type);
                                // Every event also triggers a room-info refresh, which does
                                // nothing if no stream is joined.
                                getLiveRoomInfo();
                            } else if (signalNewMessage.type == 5) {
                                LiveGiftMessage messageContent = (LiveGiftMessage) signalNewMessage.messageContent;
                                mView.receiveGift(messageContent.nickname, messageContent.giftId);
                            } else if (signalNewMessage.type == 2) {
                                TextMessage messageContent = (TextMessage) signalNewMessage.messageContent;
                                // Senders with no user info are shown under a fixed anonymous
                                // name.
                                mView.receiveMessage(new LiveMessage(messageContent.getUserInfo() == null ? "匿名" : messageContent.getUserInfo().getName()
                                        , messageContent.getContent()));
                            }
                        }
                    }
                });
        // A stream passed in the intent under the key LiveStreamInfo is joined at once, without
        // calling liveStart.
        LiveStreamInfo started = (LiveStreamInfo) getActivity().getIntent().getSerializableExtra("LiveStreamInfo");
        if (started != null) joinRoom(started);
    }

    private void getLiveRoomInfo() {
        if (liveStreamInfo != null) {
            // The result lands in updateLiveRoomInfo with either the data or the error text.
            lifecycle(withNet(ApiWrapper.getInstance().liveRoom(liveStreamInfo.roomId))).subscribe(ApiWrapper.subscriber(new ApiFinish2<LiveRoomInfo>() {
                @Override
                public void success(LiveRoomInfo data) {
                    mView.updateLiveRoomInfo(true, data, null);
                }

                @Override
                public void fail(ApiError error, String str) {
                    mView.updateLiveRoomInfo(false, null, str);
                }
            }));
        }
    }

    @Override
    public void sendMessage(String content) {
        if (liveStreamInfo != null) {
            RongMsgUtil.sendChatRoomMessage(liveStreamInfo.roomId, content, new RongMsgUtil.Callback() {
                @Override
                public void onSuccess(Message message) {
                    // The sent message is re-posted to the bus as type 2, so the sender's own chat
                    // list gets it through the same preInit handler as messages from others.
                    RxBus.getDefault().post(new SignalNewMessage(2, message.getContent()));
                    mView.sendMessage(true, null);
                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    mView.sendMessage(false, "发送失败" + errorCode);
                }
            });
        }
    }

    @Override
    public void leave() {
        if (liveStreamInfo != null) {
            // This request is not wrapped in lifecycle or withNet, so its callbacks check isActive
            // themselves before reaching the view.
            ApiWrapper.getInstance().liveClose(liveStreamInfo.roomId).subscribe(ApiWrapper.subscriber(new ApiFinish<Void>() {
                @Override
                public void start() {
                    // A dialog is shown while the close request runs and hidden again in stop.
                    showDialog("正在关闭直播");
                }

                @Override
                public void stop() {
                    hideDialog();
                }

                @Override
                public void success(Void data) {
                    if (isActive()) {
                        mView.leave(true);
                    }
                }

                @Override
                public void fail(ApiError error, String str) {
                    if (isActive()) {
                        mView.leave(false);
                    }
                }
            }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the chat room only if one was joined; success needs no action.
        if (liveStreamInfo != null) {
            RongIMClient.getInstance().quitChatRoom(liveStreamInfo.roomId, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    L.d("退出聊天室失败" + errorCode);
                }
            });
        }
    }

    @Override
    public void liveStart(String title, String content) {
        // doOnNext runs joinRoom before success reaches the view, so liveStreamInfo is already set
        // when the view's liveStart(true, ...) callback runs and can call sendMessage or leave.
        lifecycle(withNet(ApiWrapper.getInstance().liveStart(title, content)))
                .doOnNext(new Action1<LiveStreamInfo>() {
                    @Override
                    public void call(LiveStreamInfo liveStreamInfo) {
                        joinRoom(liveStreamInfo);
                    }
                })
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<LiveStreamInfo>() {
                    @Override
                    public void success(LiveStreamInfo data) {
                        mView.liveStart(true, data, null);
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
                    public void fail(ApiError error, String str) {
                        mView.liveStart(false, null, str);
                    }
                }));
    }

    /**
     * Stores the stream before joining, so sendMessage and leave use this room even while the join
     * is pending or after it fails.
     */
    private void joinRoom(LiveStreamInfo liveStreamInfo) {
        this.liveStreamInfo = liveStreamInfo;
        //直播前需要初始化聊天室
        RongIMClient.getInstance().joinChatRoom(liveStreamInfo.roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // Room info is fetched only after a successful join; on failure the view gets
                // updateLiveRoomInfo(false) with the error code appended.
                getLiveRoomInfo();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (isActive()) {
                    mView.updateLiveRoomInfo(false, null, "聊天室初始化失败" + errorCode);
                }
            }
        });
    }
}
