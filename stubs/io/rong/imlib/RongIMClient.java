// Stand-in for Rong IM's client library (io.rong.imlib), which can't be had here; written from this
// app's calls. No server: chat rooms, conversations and messages live in memory in this process.
// Each join of a room by a screen of the app makes one member; a message sent to a room reaches the
// receive listener when the room has a member besides the sender, since a sender does not receive
// its own message. Callbacks run on the main thread, posted.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> roomMembers = new HashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();

    public enum ErrorCode {PARAMETER_ERROR, NOT_IN_CHATROOM}

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface SendMessageCallback {
        void onSuccess(Message message);

        void onError(Message message, ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        void onReceived(Message message);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** The conversations of this client, the latest first. */
    public synchronized void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.reverse(list);
        main.post(() -> callback.onSuccess(list));
    }

    /** Opens (or brings to the top) the private conversation with that user. */
    public synchronized void openConversation(String targetId) {
        Conversation conversation = conversations.remove(targetId);
        conversations.put(targetId, conversation == null ? new Conversation(targetId) : conversation);
    }

    public synchronized void joinChatRoom(String roomId, int defMessageCount, final OperationCallback callback) {
        if (roomId == null || roomId.isEmpty()) {
            main.post(() -> callback.onError(ErrorCode.PARAMETER_ERROR));
            return;
        }
        Integer members = roomMembers.get(roomId);
        roomMembers.put(roomId, members == null ? 1 : members + 1);
        main.post(callback::onSuccess);
    }

    public synchronized void quitChatRoom(String roomId, final OperationCallback callback) {
        Integer members = roomMembers.get(roomId);
        if (members == null) {
            main.post(() -> callback.onError(ErrorCode.NOT_IN_CHATROOM));
            return;
        }
        if (members == 1) roomMembers.remove(roomId);
        else roomMembers.put(roomId, members - 1);
        main.post(callback::onSuccess);
    }

    /**
     * Sends to a chat room the sender is in, whose other members receive it; or to a user, whose
     * private conversation then shows it as its latest message.
     */
    public synchronized void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                         final SendMessageCallback callback) {
        final Message message = new Message(targetId, content);
        if (type == Conversation.ConversationType.PRIVATE && targetId != null && !targetId.isEmpty()) {
            openConversation(targetId);
            conversations.get(targetId).setLatestMessage(content);
            conversations.get(targetId).setSentTime(System.currentTimeMillis());
            if (callback != null) main.post(() -> callback.onSuccess(message));
            return;
        }
        Integer members = roomMembers.get(targetId);
        if (type != Conversation.ConversationType.CHATROOM || members == null) {
            if (callback != null) main.post(() -> callback.onError(message, ErrorCode.NOT_IN_CHATROOM));
            return;
        }
        if (callback != null) main.post(() -> callback.onSuccess(message));
        final OnReceiveMessageListener listener = receiveListener;
        if (members > 1 && listener != null) main.post(() -> listener.onReceived(message));
    }
}
