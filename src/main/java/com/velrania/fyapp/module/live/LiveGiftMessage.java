package com.velrania.fyapp.module.live;

import io.rong.imlib.model.MessageContent;

/**
 * A gift given to the anchor in the chat room.
 */
public class LiveGiftMessage extends MessageContent {
    public String nickname;
    public String giftId;

    public LiveGiftMessage(String nickname, String giftId) {
        this.nickname = nickname;
        this.giftId = giftId;
    }
}
