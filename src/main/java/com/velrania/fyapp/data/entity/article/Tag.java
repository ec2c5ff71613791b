/*
 * Selectable tag with id, name and parameter; isChoose starts as false unless the four-argument
 * constructor sets it.
 */
package com.velrania.fyapp.data.entity.article;

public class Tag {
    public String id;
    public String name;
    public boolean isChoose = false;
    public String param;

    public Tag() {
    }

    public Tag(String id, String name, boolean isChoose, String param) {
        this.id = id;
        this.name = name;
        this.isChoose = isChoose;
        this.param = param;
    }
}
