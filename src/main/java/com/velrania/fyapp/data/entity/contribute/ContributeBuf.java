/*
 * Serializable draft of a contribution: id and title plus a list of rich content blocks.
 */
package com.velrania.fyapp.data.entity.contribute;

import com.velrania.fyapp.data.entity.contribute.richtext.content.RichContent;

import java.io.Serializable;
import java.util.List;

public class ContributeBuf implements Serializable {
    public String id;
    public String title;
    public List<RichContent> richContents;
}
