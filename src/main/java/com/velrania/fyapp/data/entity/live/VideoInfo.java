/*
 * Comes from getArtistLive() as a page of shows, or is built directly from a name and URL.
 */
package com.velrania.fyapp.data.entity.live;

import java.io.Serializable;

/**
 * A recorded show to play.
 */
public class VideoInfo implements Serializable {
    public String liveName;
    public String videoUrl;

    public VideoInfo() {
    }

    public VideoInfo(String liveName, String videoUrl) {
        this.liveName = liveName;
        this.videoUrl = videoUrl;
    }
}
