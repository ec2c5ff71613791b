// Stand-in for the maker's MVP framework (com.feimeng.fdroid), written from how this app calls it.
package com.feimeng.fdroid.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value settings; {@link #init(Context)} runs once from the Application. */
public class SP {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("fdroid", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value == null) editor.remove(key);
        else editor.putString(key, value.toString());
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        Object value = sp.getAll().get(key);
        return value == null ? defValue : (T) value;
    }
}
