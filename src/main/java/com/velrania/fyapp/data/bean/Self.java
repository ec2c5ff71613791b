package com.velrania.fyapp.data.bean;

import android.content.Context;
import android.content.Intent;

import com.feimeng.fdroid.utils.SP;
import com.velrania.fyapp.mvp.self.login.LoginActivity;

import io.rong.imlib.model.UserInfo;

/** The signed-in user of this device. */
public class Self {

    /** True when nobody is signed in; the login screen is opened then. */
    public static boolean needLogin(Context context) {
        if (SP.get("token", (String) null) != null) return false;
        context.startActivity(new Intent(context, LoginActivity.class));
        return true;
    }

    public static void login(Token token) {
        SP.put("token", token.token);
        SP.put("nickname", token.nickname);
    }

    /** The signed-in user as the live rooms name them. */
    public static UserInfo getUserInfo() {
        return new UserInfo(null, SP.get("nickname", "匿名"), null);
    }
}
