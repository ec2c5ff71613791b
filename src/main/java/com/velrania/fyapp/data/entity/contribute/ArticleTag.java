/*
 * Contribution tag with id, name, detail text and a checked flag.
 */
package com.velrania.fyapp.data.entity.contribute;

public class ArticleTag {
    public String id;
    public String name;
    public String detail;
    public boolean isChecked;
}
