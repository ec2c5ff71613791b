/*
 * Comment on an article with author, text, praise state, parent article id and title, and its
 * replies; equality depends only on id.
 */
package com.velrania.fyapp.data.entity.comment;

import com.velrania.fyapp.data.entity.User;

import java.util.List;

public class CommentArticle {
    public String id;
    public User user;
    public String content;
    public String time;
    public String praiseCount;
    public boolean isPraise;
    public String articleId; // 文章id
    public String articleTitle; // 文章标题
    public List<CommentReply> reply;

    /**
     * Requires the exact same class, and two null ids count as equal, so two comments without ids
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommentArticle that = (CommentArticle) o;

        return id != null ? id.equals(that.id) : that.id == null;

    }

    /**
     * A null id hashes to 0, matching equals.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
