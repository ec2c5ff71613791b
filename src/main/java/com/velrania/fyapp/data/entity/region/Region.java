package com.velrania.fyapp.data.entity.region;

/**
 * A region choice; isCheck marks the chosen one.
 */
public class Region {
    public String name;
    public boolean isCheck;
}
