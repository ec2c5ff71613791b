/*
 * Keeps one shared AppConfig in a static field, stored by set() and read by get(), and maps page
 * names to HTML page URLs.
 */
package com.velrania.fyapp.data.entity.app;

import java.util.List;

public class AppConfig {
    private List<HtmlPage> html;
    private static AppConfig mInstance;
    /**
     * Returns null until set() has been called.
     */
    public static AppConfig get() {
        return mInstance;
    }
    public static void set(AppConfig appConfig) {
        mInstance = appConfig;
    }

    /**
     * Linear search by exact name that returns the first match's url or null; html must be
     * non-null.
     */
    public String getHtmlUrl(String pageName) {
        for (HtmlPage page : html) {
            if (page.name.equals(pageName))
                return page.url;
        }
        return null;
    }
}
