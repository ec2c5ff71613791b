package com.velrania.fyapp.util;

import android.content.Context;

public class DPUtil {
    /**
     * Converts dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
