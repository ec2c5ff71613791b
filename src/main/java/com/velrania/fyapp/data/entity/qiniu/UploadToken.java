package com.velrania.fyapp.data.entity.qiniu;

/**
 * Qiniu upload: object key = key + file name, public URL = host + key + file name.
 */
public class UploadToken {
    public String host;
    public String key;
    public String token;
}
