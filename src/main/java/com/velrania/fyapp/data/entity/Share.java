/*
 * Serializable, so a share can be put into an Intent or Bundle.
 */
package com.velrania.fyapp.data.entity;

import java.io.Serializable;

/**
 * What a share sends.
 */
public class Share implements Serializable {
    public String title;
    public String content;
    public String picUrl;
    public String url;
}
