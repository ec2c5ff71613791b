package com.velrania.fyapp.data.adapter;

import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.column.Article1;

import java.util.Collections;
import java.util.List;

/**
 * Row of a text article with its cover picture.
 */
public class ColumnArticleViewProvider extends ColumnViewProvider<Article1> {

    @Override
    List<String> pictures(Article1 article) {
        return article.picUrl == null ? null : Collections.singletonList(article.picUrl);
    }

    /** What a row's like and collect buttons ask for. */
    public interface OnItemListener {
        void setZanListener(Article article);

        void setCollectListener(Article article);
    }
}
