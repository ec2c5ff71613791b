package com.velrania.fyapp.data.entity.live;

import java.io.Serializable;

/**
 * Live show: status "2" is live now and "3" a replay at liveUrl.
 */
public class LiveInfo implements Serializable {
    public String roomId;
    public String status;
    public String liveUrl;
}
