package com.velrania.fyapp.module.live;

import io.rong.imlib.model.MessageContent;

/**
 * A chat-room event: someone came into (type 1) or left (type 2) the live room.
 */
public class LiveEventMessage extends MessageContent {
    public int type;
    public String nickname;

    public LiveEventMessage(int type, String nickname) {
        this.type = type;
        this.nickname = nickname;
    }
}
