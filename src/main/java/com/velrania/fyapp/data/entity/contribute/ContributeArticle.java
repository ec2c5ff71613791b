/*
 * Minimal contributed article holding id, title and content strings.
 */
package com.velrania.fyapp.data.entity.contribute;

public class ContributeArticle {
    public String id;
    public String title;
    public String content;
}
