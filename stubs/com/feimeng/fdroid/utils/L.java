// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.utils;

import android.util.Log;

public class L {
    public static void d(String msg) {
        Log.d("fdroid", String.valueOf(msg));
    }
}
