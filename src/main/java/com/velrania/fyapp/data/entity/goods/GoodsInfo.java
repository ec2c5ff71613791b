/*
 * Serializable product editing data: name, rich content detail, spec entries, display items, and
 * the chosen category and template ids with names.
 */
package com.velrania.fyapp.data.entity.goods;

import com.velrania.fyapp.data.entity.contribute.richtext.content.RichContent;

import java.io.Serializable;
import java.util.List;

public class GoodsInfo implements Serializable {
    public String id;
    public String name;
    public List<RichContent> detail;
    public List<GoodsAddSpec> specs;
    public List<GoodsDisplay> display;
    public String categoryId;
    public String categoryName;
    public String templateId;
    public String templateName;
}
