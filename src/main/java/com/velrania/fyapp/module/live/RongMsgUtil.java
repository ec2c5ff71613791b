package com.velrania.fyapp.module.live;

import com.feimeng.fdroid.utils.RxBus;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.signal.SignalNewMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Sends live-room messages as the signed-in user, and hands the ones received on to RxBus as
 * SignalNewMessage: 2 text, 3 heart, 4 event, 5 gift.
 */
public class RongMsgUtil {

    public interface Callback extends RongIMClient.SendMessageCallback {
    }

    /** Registers the receiving of chat-room messages; the Application calls it once. */
    public static void init() {
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public void onReceived(Message message) {
                MessageContent content = message.getContent();
                int type = content instanceof TextMessage ? 2 : content instanceof LiveHeartMessage ? 3
                        : content instanceof LiveEventMessage ? 4 : content instanceof LiveGiftMessage ? 5 : 0;
                if (type != 0) RxBus.getDefault().post(new SignalNewMessage(type, content));
            }
        });
    }

    public static void sendChatRoomMessage(String roomId, String text, Callback callback) {
        sendChatRoomMessage(roomId, TextMessage.obtain(text), callback);
    }

    /** The callback may be null when the result does not matter. */
    public static void sendChatRoomMessage(String roomId, MessageContent content, Callback callback) {
        content.setUserInfo(Self.getUserInfo());
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, roomId, content, callback);
    }

    public static void sendChatRoomEvent(String roomId, LiveEventMessage message) {
        sendChatRoomMessage(roomId, message, null);
    }
}
