// Stand-in for Rong IM's message types (io.rong.message), which can't be had here; written from
// this app's calls. No image message is sent here; the type exists for the app's checks.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
}
