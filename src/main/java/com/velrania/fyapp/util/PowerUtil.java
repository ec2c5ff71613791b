package com.velrania.fyapp.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a screen that the user's power allows, once the caller has checked that power.
 */
public class PowerUtil {
    public static void permission(Class<? extends Activity> target, Activity from) {
        from.startActivity(new Intent(from, target));
    }
}
