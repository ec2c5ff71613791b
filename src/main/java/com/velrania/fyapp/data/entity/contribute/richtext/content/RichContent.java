/*
 * Empty serializable base type that Text, Picture, Audio and Video blocks extend.
 */
package com.velrania.fyapp.data.entity.contribute.richtext.content;

import java.io.Serializable;

public class RichContent implements Serializable {
}
