/*
 * Serializable box entry with image, text, and an action with its parameter.
 */
package com.velrania.fyapp.data.entity.article;

import java.io.Serializable;

public class LegacyBox implements Serializable {
    public String id;
    public String img;
    public String text;
    public String action; // 执行操作
    public String param;
}
