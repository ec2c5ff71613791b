/*
 * Article variant that adds a list of picture URLs.
 */
package com.velrania.fyapp.data.entity.column;

import java.util.List;

public class Article2 extends Article {
    public List<String> pictures;
}
