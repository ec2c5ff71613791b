package com.velrania.fyapp.data.entity;

/**
 * The newest app version that static/json/version.json announces.
 */
public class AppVersion {
    public int versionCode;
    public String versionName;
}
