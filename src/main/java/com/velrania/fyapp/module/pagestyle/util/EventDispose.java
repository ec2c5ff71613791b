package com.velrania.fyapp.module.pagestyle.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Carries out a configured event: an event is a link that the system opens. */
public class EventDispose {
    private final Context context;

    private EventDispose(Context context) {
        this.context = context;
    }

    public static EventDispose get(Context context) {
        return new EventDispose(context);
    }

    public void start(String event) {
        if (event != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(event)));
        }
    }
}
