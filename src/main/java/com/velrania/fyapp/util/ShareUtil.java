package com.velrania.fyapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

/**
 * Shares a title, a text, a picture link and a page link through the system's share sheet. While
 * the sheet opens, {@link #uploadDialog} shows; the calling screen closes it when it resumes.
 */
public class ShareUtil {
    public Dialog uploadDialog;

    public void share(Activity activity, String title, String content, String imageUrl, String url) {
        uploadDialog = ProgressDialog.show(activity, null, "正在打开分享");
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{content, imageUrl, url}) {
            if (!StringUtils.isEmpty(part)) text.append(text.length() == 0 ? "" : "\n").append(part);
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, title));
    }
}
