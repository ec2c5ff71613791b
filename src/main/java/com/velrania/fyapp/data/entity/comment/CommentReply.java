/*
 * Reply to a comment, naming the comment id, the replying user and the reply target; identity is
 * by id alone.
 */
package com.velrania.fyapp.data.entity.comment;

import com.velrania.fyapp.data.entity.User;

public class CommentReply {
    public String id;
    public String commentId; // 评论ID
    public User user;
    public User replyTarget;
    public String content;
    public String time;

    /**
     * Requires the exact same class and the same id, where two null ids count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommentReply that = (CommentReply) o;

        return id != null ? id.equals(that.id) : that.id == null;

    }

    /**
     * A null id hashes to 0 so hashing agrees with equals.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
