package com.velrania.fyapp.data.entity.live;

/**
 * One chat line of a live room.
 */
public class LiveMessage {
    public String nickname;
    public String content;

    public LiveMessage(String nickname, String content) {
        this.nickname = nickname;
        this.content = content;
    }
}
