package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * Shop; leave_word is the buyer's remark for this shop's order. Equality and hashing depend only
 * on id.
 */
public class Shop implements Serializable {
    public String id;
    public String name;
    public String coverUrl;
    public String introduce;
    public boolean isCollection;
    public String leave_word;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Shop shop = (Shop) o;
        return id != null ? id.equals(shop.id) : shop.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
