package com.velrania.fyapp.data.bean;

/**
 * One search tag; content is its text.
 */
public class SearchArticles {
    public String content;
}
