package com.velrania.fyapp.data.entity.live;

/**
 * Hot live show with its cover, title, time and anchor.
 */
public class LiveHot {
    public String pictureUrl;
    public String liveTitle;
    public String time;
    public String anchorName;
    public LiveInfo liveInfo;
}
