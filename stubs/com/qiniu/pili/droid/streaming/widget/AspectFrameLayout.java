// Stand-in for the Pili streaming SDK's AspectFrameLayout (com.qiniu.pili.droid.streaming),
// written from this app's calls. The camera stream itself is a device and server not rebuilt:
// this is a plain FrameLayout holding the preview.
package com.qiniu.pili.droid.streaming.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectFrameLayout extends FrameLayout {
    public AspectFrameLayout(Context context) {
        super(context);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
