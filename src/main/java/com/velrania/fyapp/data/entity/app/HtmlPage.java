/*
 * Pairs a page name with its URL, as searched by AppConfig.getHtmlUrl.
 */
package com.velrania.fyapp.data.entity.app;

public class HtmlPage {
    public String name;
    public String url;
}
