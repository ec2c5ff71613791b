// Stand-in for the Pili player SDK's PLVideoView (com.pili.pldroid.player), written from this
// app's calls. The live stream is a server not rebuilt: this view keeps the path it is given and
// plays nothing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PLVideoView extends FrameLayout {
    private String videoPath;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        videoPath = path;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void start() {
    }

    public void stopPlayback() {
    }
}
