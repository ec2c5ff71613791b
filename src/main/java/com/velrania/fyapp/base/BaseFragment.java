/*
 * Base of fragments whose view is made fresh each time. The presenter is built in onCreate and
 * attached with the host activity, and detached in onDestroy. Between those, the subclass's
 * bindView supplies a view that ButterKnife binds in onCreateView, and the binding is undone in
 * onDestroyView. Views can be destroyed and rebuilt while the fragment lives on, so binding
 * follows the view's life and the presenter follows the fragment's.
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
import butterknife.Unbinder;

/**
 * Base of the tab and page fragments: the presenter lives from onCreate to onDestroy, and the
 * view returned by {@link #bindView} is bound before onViewCreated.
 */
public abstract class BaseFragment<V extends FDView, P extends FDPresenter<V>> extends Fragment {
    protected P mPresenter;
    private Unbinder unbinder;

    protected abstract P initPresenter();

    protected abstract View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        // initPresenter may return null for a screen without a presenter. The unchecked cast needs
        // the subclass itself to implement V.
        if (mPresenter != null) mPresenter.attach((V) this, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = bindView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields, so they must not be used again until
        // onCreateView binds a new view.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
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
