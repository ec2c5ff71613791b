/*
 * Serializable product display item, either a picture or a video, which can refer to a remote img
 * or mp4 string or to a local file with a thumbnail path.
 */
package com.velrania.fyapp.data.entity.goods;

import java.io.File;
import java.io.Serializable;

public class GoodsDisplay implements Serializable {
    public String img;
    public String mp4;
    public String type;
    public static String PICTURE = "picture";
    public static String VIDEO = "video";
    public File file;// 本地文件
    public String thumbFilePath; // 本地文件地址

    public GoodsDisplay(String type, File file, String thumbFilePath) {
        this.type = type;
        this.file = file;
        this.thumbFilePath = thumbFilePath;
    }

    /**
     * Derives the type from img rather than the type field: a non-null img gives picture, anything
     * else gives video, even when img and mp4 are both null.
     */
    public String getType() {
        if (img != null)
            return PICTURE;
        else
            return VIDEO;
    }

    public static class ReportPicAdd {
    }
}
