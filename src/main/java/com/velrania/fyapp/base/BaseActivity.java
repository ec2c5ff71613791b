package com.velrania.fyapp.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.mvp.base.home.HomeActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: creates and attaches the presenter before the subclass body runs, binds
 * the views when the content is set, and detaches the presenter when the screen is destroyed.
 */
public abstract class BaseActivity<V extends FDView, P extends FDPresenter<V>> extends AppCompatActivity {
    /** Screen width in pixels, set when the first screen is created. */
    public static int screenWidth;
    protected P mPresenter;
    private Unbinder unbinder;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        mPresenter = initPresenter();
        if (mPresenter != null) mPresenter.attach((V) this, this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.detach();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    /** Applies the app's typeface to the given views. */
    public static void typeface(TextView... views) {
        for (TextView view : views) {
            if (view != null) view.setTypeface(Typeface.DEFAULT);
        }
    }

    /** Closes every screen above the home screen. */
    public void toHomeActivity() {
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public void closeInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
