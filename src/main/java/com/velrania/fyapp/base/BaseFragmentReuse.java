/*
 * Builds the fragment's root view once and hands the same view back each time the fragment is
 * asked for a view again. The first onCreateView inflates through bindView, binds ButterKnife,
 * then runs initView and loadData in that order, so loadData can rely on the views being set up;
 * later calls skip all of that. The presenter is attached in onCreate and detached in onDestroy,
 * covering the fragment's whole life.
 */
package com.velrania.fyapp.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;

import butterknife.ButterKnife;

/**
 * A fragment whose root view is made and bound once and reused when the fragment's view is
 * created again; {@link #initView} and then {@link #loadData} run on that first creation.
 */
public abstract class BaseFragmentReuse<V extends FDView, P extends FDPresenter<V>> extends Fragment {
    protected P mPresenter;
    /**
     * Kept for the fragment's whole life; null until the first onCreateView.
     */
    private View rootView;

    protected abstract P initPresenter();

    protected abstract View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void loadData(Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        if (mPresenter != null) mPresenter.attach((V) this, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState reaches initView and loadData only on this first creation; later
        // rebuilds of the view make no new call to either.
        if (rootView == null) {
            rootView = bindView(inflater, container, savedInstanceState);
            ButterKnife.bind(this, rootView);
            initView(rootView, savedInstanceState);
            loadData(savedInstanceState);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // A reused view may still sit in its old parent, so it is removed from that parent above,
        // because a view that already has a parent cannot be added to the new container.
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) mPresenter.detach();
        super.onDestroy();
    }

    public void typeface(TextView... views) {
        BaseActivity.typeface(views);
    }
}
