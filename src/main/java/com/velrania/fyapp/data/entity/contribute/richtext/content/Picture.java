/*
 * Rich content block holding an image reference string.
 */
package com.velrania.fyapp.data.entity.contribute.richtext.content;

import java.io.Serializable;

public class Picture extends RichContent implements Serializable {
    public String img;
}
