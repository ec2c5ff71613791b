package com.velrania.fyapp.data.bean;

import java.util.Date;

import org.litepal.crud.DataSupport;

/**
 * A heritage search word: a hot word from the server, or a saved history entry.
 */
public class SearchLegacyArticle extends DataSupport {
    public String searchName;
    public Date date;

    public SearchLegacyArticle() {
    }

    public SearchLegacyArticle(String searchName, Date date) {
        this.searchName = searchName;
        this.date = date;
    }
}
