package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * Home channel; isLocation sends the stored district with its article requests.
 */
public class Channel implements Serializable {
    public String id;
    public boolean isLocation;
    public boolean isAll;
}
