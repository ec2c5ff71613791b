package com.velrania.fyapp.mvp.base.h5;

import android.os.Bundle;

import com.velrania.fyapp.mvp.base.news.NewsActivity;

/**
 * The page where the user applies for a power: the "URL" extra; "isLive" tells a live power from
 * the power to post.
 */
public class OpenAuthorityActivity extends NewsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", getIntent().getStringExtra("URL"))
                .putExtra("title", getIntent().getBooleanExtra("isLive", false) ? "申请直播" : "申请投稿");
        super.onCreate(savedInstanceState);
    }
}
