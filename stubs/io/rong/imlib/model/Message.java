// Stand-in for Rong IM's client library (io.rong.imlib), which can't be had here; written from this
// app's calls. A sent or received message.
package io.rong.imlib.model;

public class Message {
    private final String targetId;
    private final MessageContent content;

    public Message(String targetId, MessageContent content) {
        this.targetId = targetId;
        this.content = content;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }
}
