package com.velrania.fyapp.data.entity.live;

import java.io.Serializable;

/**
 * The show a broadcaster started.
 */
public class LiveStreamInfo implements Serializable {
    public String roomId;
}
