// Stand-in for the Umeng share SDK (com.umeng.socialize), written from this app's calls.
// Umeng's sign-in and share service is not rebuilt: both calls the app makes do nothing here.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
