package com.velrania.fyapp.data.entity;

/**
 * One organization row of the artist application form.
 */
public class Organization {
    public String name;
    public boolean isDelete;
}
