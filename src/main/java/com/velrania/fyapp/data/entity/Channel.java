package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * Home channel; isLocation sends the stored district with its article requests. type tells the
 * page it shows: "legacy" the heritage page, "recommend" the recommend tab, else its articles.
 */
public class Channel implements Serializable {
    public String id;
    public String name;
    public String type;
    public boolean isLocation;
    public boolean isAll;
}
