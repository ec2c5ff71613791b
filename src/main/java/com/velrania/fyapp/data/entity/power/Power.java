package com.velrania.fyapp.data.entity.power;

/**
 * What the user may do; post is null when nothing is said about posting.
 */
public class Power {
    public Post post;

    public static class Post {
        public boolean status; // 可以投稿
        public String param; // 申请权限的页面
    }
}
