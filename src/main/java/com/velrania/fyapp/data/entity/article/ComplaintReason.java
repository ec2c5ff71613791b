/*
 * Serializable complaint reason with id, content text and a checked flag.
 */
package com.velrania.fyapp.data.entity.article;

import java.io.Serializable;

public class ComplaintReason implements Serializable {
    public String id;
    public String content;
    public boolean isCheck;
}
