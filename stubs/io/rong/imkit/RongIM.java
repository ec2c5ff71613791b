// Stand-in for Rong IM's UI kit (io.rong.imkit), which can't be had here; written from this app's
// calls. Its chat screens are not rebuilt: starting a private chat opens the conversation in the
// in-memory client's list, under the given title, and shows no screen.
package io.rong.imkit;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        if (targetId == null || targetId.isEmpty()) throw new IllegalArgumentException("no target user");
        RongUserInfoManager.getInstance().setUserInfo(new UserInfo(targetId, title, Uri.EMPTY));
        RongIMClient.getInstance().openConversation(targetId);
    }
}
