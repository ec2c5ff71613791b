package com.velrania.fyapp.data.signal;

import io.rong.imlib.model.MessageContent;

/**
 * A live-room message on RxBus: type 2 text, 3 heart, 4 join/leave event, 5 gift.
 */
public class SignalNewMessage {
    public int type;
    public MessageContent messageContent;

    public SignalNewMessage(int type, MessageContent messageContent) {
        this.type = type;
        this.messageContent = messageContent;
    }
}
