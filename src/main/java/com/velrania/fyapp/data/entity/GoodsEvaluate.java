/*
 * Holds one goods evaluation from the server, with its author, text, time, praise count and state,
 * and the goods it is about. Equality and hashing use only id.
 */
package com.velrania.fyapp.data.entity;

import com.velrania.fyapp.data.entity.goods.Goods;

/**
 * Comment on goods; carries the whole Goods object, not just its id.
 */
public class GoodsEvaluate {
    public String id;
    public User user;
    public String content;
    public String time;
    public Goods goods;
    public String praiseCount;
    public boolean isPraise;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GoodsEvaluate that = (GoodsEvaluate) o;
        // Two evaluations whose ids are both null are equal, and hashCode gives them 0.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
