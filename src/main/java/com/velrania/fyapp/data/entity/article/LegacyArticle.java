/*
 * Serializable article record holding its name, content, picture, address, type title, content URL
 * and tag, all as strings.
 */
package com.velrania.fyapp.data.entity.article;

import java.io.Serializable;

public class LegacyArticle implements Serializable {
    public String id;
    public String articleName;
    public String content;
    public String pictureUrl;
    public String addressName;
    public String typeTitle;
    public String contentUrl; // 内容网址
    public String tag; // 标签
}
