/*
 * Serializable base article record carrying author, text, times, counters kept as strings and
 * state flags; equality and hashing depend only on id, so two objects with the same id match in
 * sets and maps.
 */
package com.velrania.fyapp.data.entity.column;

import com.velrania.fyapp.data.entity.User;

import java.io.Serializable;

public class Article implements Serializable {
    public String id;
    public User user;
    public String title;
    public String content;
    public String reason;
    public String time;
    public String timestamp;
    public String collectCount;              // 收藏数
    public String commentCount;             // 评论数
    public String praiseCount;              // 点赞数
    public boolean isPraise;                                // 是否点赞了
    public boolean isOneDay; // 是否是24小时类型
    public boolean isCollection; // 是否收藏了
    public String topicType; // 话题类型
    public String coverUrl; // 封面图
    public String location; // 地标
    public String contributeType; // 投稿类型
    public String tag; // 标签

    public Article() {
    }

    public Article(String id) {
        this.id = id;
    }

    /**
     * Uses instanceof, so any subclass instance with the same id is equal; this object's id must
     * be non-null or a NullPointerException is thrown.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Article)) return false;
        Article that = (Article) o;
        return this.id.equals(that.id);
    }

    /**
     * Hashes id alone to stay consistent with equals; a null id throws here as well.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
