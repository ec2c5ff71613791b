/*
 * Rich content block holding an mp3 reference string.
 */
package com.velrania.fyapp.data.entity.contribute.richtext.content;

import java.io.Serializable;

public class Audio extends RichContent implements Serializable {
    public String mp3;
}
