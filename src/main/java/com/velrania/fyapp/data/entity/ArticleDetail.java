package com.velrania.fyapp.data.entity;

/**
 * Article detail: counts stay strings; detailUrl is the page the WebView loads.
 */
public class ArticleDetail {
    public boolean isCollect;
    public boolean isPraise;
    public String praiseCount;
    public String collectCount;
    public String commentCount;
    public String detailUrl;
    public Share share;
}
