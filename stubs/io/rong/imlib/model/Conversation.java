// Stand-in for Rong IM's client library (io.rong.imlib), which can't be had here; written from this
// app's calls. A conversation of the in-memory client.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {PRIVATE, CHATROOM}

    private final String targetId;
    private long sentTime = System.currentTimeMillis();
    private MessageContent latestMessage;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The latest message sent in this conversation, or null. */
    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getUnreadMessageCount() {
        return 0;
    }
}
