/*
 * Tag with an id, batch name and parameter, set by the three-argument constructor or left null by
 * the empty one.
 */
package com.velrania.fyapp.data.entity.article;

public class BatchTag {
    public String id;
    public String batchName;
    public String param;

    public BatchTag(String id, String batchName, String param) {
        this.id = id;
        this.batchName = batchName;
        this.param = param;
    }

    public BatchTag() {
    }

}
