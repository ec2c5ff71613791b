package com.velrania.fyapp.data.adapter;

import com.velrania.fyapp.data.entity.column.Article3;

import java.util.Collections;
import java.util.List;

/**
 * Row of a video article, showing the video's cover.
 */
public class ColumnVideoViewProvider extends ColumnViewProvider<Article3> {

    @Override
    List<String> pictures(Article3 article) {
        return article.picUrl == null ? null : Collections.singletonList(article.picUrl);
    }
}
