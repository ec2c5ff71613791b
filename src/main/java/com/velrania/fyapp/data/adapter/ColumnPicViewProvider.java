package com.velrania.fyapp.data.adapter;

import com.velrania.fyapp.data.entity.column.Article2;

import java.util.List;

/**
 * Row of a picture article, showing its first three pictures.
 */
public class ColumnPicViewProvider extends ColumnViewProvider<Article2> {

    @Override
    List<String> pictures(Article2 article) {
        return article.pictures;
    }
}
