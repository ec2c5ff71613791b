package com.velrania.fyapp;

import android.app.Application;

import com.feimeng.fdroid.utils.SP;
import com.velrania.fyapp.module.live.RongMsgUtil;

import org.litepal.crud.DataSupport;

/** Sets up the app-wide settings and the local database before any screen starts. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SP.init(this);
        DataSupport.init(this);
        RongMsgUtil.init();
    }
}
