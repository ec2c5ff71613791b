/*
 * Article variant with one picture URL; ArticleLive extends it.
 */
package com.velrania.fyapp.data.entity.column;

public class Article3 extends Article {
    public String picUrl;
}
