package com.velrania.fyapp.data.entity;

/**
 * A named choice (hobby, goods category, freight); isCheck marks the chosen one.
 */
public class Names {
    public String id;
    public String name;
    public boolean isCheck;
}
