/*
 * Rich content block holding an mp4 reference string.
 */
package com.velrania.fyapp.data.entity.contribute.richtext.content;

import java.io.Serializable;

public class Video extends RichContent implements Serializable {
    public String mp4;
}
