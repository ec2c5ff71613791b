/*
 * Plays a recorded broadcast full-screen. onCreate reads a serialized VideoInfo from the launching
 * intent and closes at once if it is absent. Otherwise it inflates the layout, and init sets up
 * the bound player with the video's URL and name and starts it. Pausing releases every player, so
 * leaving the screen stops playback.
 */
package com.velrania.fyapp.mvp.show.live;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.live.VideoInfo;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 直播回放
 */

public class StartVideoActivity extends BaseActivity{

    @BindView(R.id.jc_video)
    JCVideoPlayerStandard videoPlayer;
    VideoInfo mLiveInfo;    //节目信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate and setContentView, so the window is
        // laid out without the status bar from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        mLiveInfo = (VideoInfo) getIntent().getSerializableExtra("VideoInfo");
        // With no "VideoInfo" extra the activity finishes without inflating a layout, so init and
        // videoPlayer are never touched.
        if (mLiveInfo == null) finish();
        else {
            setContentView(R.layout.activity_start_video);
            init();
        }
    }

    private void init() {
        videoPlayer.tinyBackImageView.setVisibility(View.GONE);
        videoPlayer.fullscreenButton.setVisibility(View.GONE);
        videoPlayer.setUp(mLiveInfo.videoUrl
                , 2, mLiveInfo.liveName);
        // Simulating a tap on the start button begins playback without waiting for the user.
        videoPlayer.startButton.performClick();
        //返回
        videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player's back button closes this screen directly.
                finish();
            }
        });
    }

    @Override
    protected FDPresenter initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the activity is finishing, so no player keeps
        // playing in the background.
        JCVideoPlayer.releaseAllVideos();
    }
}
