/*
 * Shows the welcome layout; its only action in this code is the submit button, handled by enter().
 */
package com.velrania.fyapp.mvp.base.home;

import android.content.Intent;
import android.os.Bundle;

import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;

import butterknife.OnClick;

/** Shown on the first run; leaving it marks the welcome as seen and opens home. */
public class WelcomeActivity extends BaseActivity<WelcomeContract.View, WelcomeContract.Presenter> implements WelcomeContract.View {

    @Override
    protected WelcomeContract.Presenter initPresenter() {
        return new WelcomePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }

    @OnClick(R.id.btn_submit)
    void enter() {
        // Marks the welcome as seen, so SplashPresenter.start() picks home on later launches.
        mPresenter.welcome();
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes this screen from the back stack, so Back from home does not return
        // here.
        finish();
    }
}
