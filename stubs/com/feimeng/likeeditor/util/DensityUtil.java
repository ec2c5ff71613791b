// Stand-in for the maker's editor library (com.feimeng.likeeditor), written from how this app calls it.
package com.feimeng.likeeditor.util;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
