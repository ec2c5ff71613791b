/*
 * Serializable rich text document: title, content blocks, the related article id and an isEdit
 * flag.
 */
package com.velrania.fyapp.data.entity.contribute.richtext;

import com.velrania.fyapp.data.entity.contribute.richtext.content.RichContent;

import java.io.Serializable;
import java.util.List;

public class RichText implements Serializable {
    public String title;
    public List<RichContent> list;
    public String articleId;
    public boolean isEdit;

}
