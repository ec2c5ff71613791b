package com.velrania.fyapp.module.live;

import android.graphics.Color;

import io.rong.imlib.model.MessageContent;

import java.util.Random;

/**
 * A heart sent to the chat room, in a colour picked at random when it is made.
 */
public class LiveHeartMessage extends MessageContent {
    private static final int[] COLORS = {Color.RED, 0xFFFF69B4, 0xFFFF8C00, 0xFF9370DB, 0xFF1E90FF};
    public int color;

    public LiveHeartMessage() {
        color = COLORS[new Random().nextInt(COLORS.length)];
    }
}
