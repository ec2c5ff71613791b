/*
 * Launcher screen: it starts a version check, asks the presenter where to go, then opens welcome
 * or home and finishes so Back skips it.
 */
package com.velrania.fyapp.mvp.base.home;

import android.content.Intent;
import android.os.Bundle;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.Constants;

/** The launcher: asks for a newer version, then opens the welcome pages or home. */
public class SplashActivity extends BaseActivity<SplashContract.View, SplashContract.Presenter> implements SplashContract.View {

    @Override
    protected SplashContract.Presenter initPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // start() answers at once, so this screen may close before the version reply arrives.
        mPresenter.upgrade();
        mPresenter.start();
    }

    @Override
    public void startComplete(Constants.START_MODE mode, String errorMsg) {
        // errorMsg is ignored, and any mode other than WELCOME opens home.
        startActivity(new Intent(this, mode == Constants.START_MODE.WELCOME ? WelcomeActivity.class : HomeActivity.class));
        finish();
    }
}
