/*
 * A serializable data holder for a titled group of heritage entries. Each entry has a name, text,
 * a picture address and a content address. The class has only getters and nothing in it assigns
 * the fields.
 */
package com.velrania.fyapp.mvp.show.article.legacy.country.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A titled group of heritage items.
 */
public class CountryLegacyListBean implements Serializable {
    private String id;
    private String title;
    private List<ContentListBean> contentList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    /**
     * Serializable like the outer class, so a whole group, entries included, can be serialized in
     * one piece.
     */
    public static class ContentListBean implements Serializable {
        private String name;
        private String content;
        private String pictureUrl;
        private String contentUrl;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getContentUrl() {
            return contentUrl;
        }
    }
}
