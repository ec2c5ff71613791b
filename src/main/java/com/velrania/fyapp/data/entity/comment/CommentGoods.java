package com.velrania.fyapp.data.entity.comment;

import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.data.entity.goods.Goods;

/**
 * Comment on goods; carries the whole Goods object, not just its id.
 */
public class CommentGoods {
    public String id;
    public User user;
    public String content;
    public String time;
    public Goods goods;
}
