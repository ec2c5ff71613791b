/*
 * Article3 variant that also carries live-stream information in liveInfo.
 */
package com.velrania.fyapp.data.entity.column;

import com.velrania.fyapp.data.entity.live.LiveInfo;

public class ArticleLive extends Article3 {
    public LiveInfo liveInfo; // 直播信息
}
