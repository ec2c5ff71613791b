package com.velrania.fyapp.mvp.base.assit;

import android.app.Activity;

/**
 * The object a screen's web page reaches as "_AppClient"; it belongs to the screen that shows the
 * page.
 */
public class JavaScriptInterface {
    private final Activity activity;

    public JavaScriptInterface(Activity activity) {
        this.activity = activity;
    }
}
