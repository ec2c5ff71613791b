// Stand-in for the ad dialog library (com.uuch.adlibrary), written from this app's calls.
package com.uuch.adlibrary.bean;

/** One ad: the picture shown and the link it opens. */
public class AdInfo {
    private String activityImg;
    private String url;

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
