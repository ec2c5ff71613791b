/*
 * Rich content text block; its only constructor takes the text.
 */
package com.velrania.fyapp.data.entity.contribute.richtext.content;

import java.io.Serializable;

public class Text extends RichContent implements Serializable {
    public String text;

    public Text(String text) {
        this.text = text;
    }
}
