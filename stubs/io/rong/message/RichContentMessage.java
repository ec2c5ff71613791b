// Stand-in for Rong IM's message types (io.rong.message), which can't be had here; written from
// this app's calls. A rich (linked) message; none is sent here.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
    private String content;

    public String getContent() {
        return content;
    }
}
