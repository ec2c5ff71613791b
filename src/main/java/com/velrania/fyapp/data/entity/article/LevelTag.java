/*
 * Tag with an id, level name and parameter, set by the three-argument constructor or left null by
 * the empty one.
 */
package com.velrania.fyapp.data.entity.article;

public class LevelTag {
    public String id;
    public String levelName;
    public String param;

    public LevelTag() {
    }

    public LevelTag(String id, String levelName, String param) {
        this.id = id;
        this.levelName = levelName;
        this.param = param;
    }
}
