/*
 * Intro text plus a list of categories, each holding a category name and its string values.
 */
package com.velrania.fyapp.data.entity.artist;

import java.util.List;

public class Intro {
    public String intro; // 介绍
    public List<Category> info;

    public static class Category {
        public String category;
        public List<String> values;
    }
}
