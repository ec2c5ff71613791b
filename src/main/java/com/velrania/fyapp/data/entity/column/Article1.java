/*
 * Article variant that adds a single picture URL.
 */
package com.velrania.fyapp.data.entity.column;

public class Article1 extends Article {
    public String picUrl;
}
