/*
 * Shows one tab page: a list of articles for a single tag id. newInstance stores the id and type
 * in the arguments Bundle, and onCreate reads them back. onActivityCreated builds the RecyclerView
 * with a ProvinceLegacyAdapter and asks the presenter for the list by id. The reply arrives in
 * getContentList, which either fills the adapter or passes on the error.
 */
package com.velrania.fyapp.mvp.show.article.legacy.province.fargment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseFragment;
import com.velrania.fyapp.data.adapter.ProvinceLegacyAdapter;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;

import java.util.List;

/**
 * 文章系列页
 */
public class ProvinceLegacyFragment extends BaseFragment<ProvinceLegacyFragmentContract.View, ProvinceLegacyFragmentContract.Presenter> implements ProvinceLegacyFragmentContract.View {

    /**
     * These are the Bundle keys; newInstance and onCreate must use the same pair.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rv_country)
    RecyclerView recyclerView;

    private String id;
    private String type;
    private ProvinceLegacyAdapter adapter;

    public static ProvinceLegacyFragment newInstance(String param1, String param2) {
        ProvinceLegacyFragment fragment = new ProvinceLegacyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Values kept in the arguments survive the fragment being recreated by the system, while
        // plain fields would not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id and type stay null, and the request in onActivityCreated is then
        // sent with a null id.
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public ProvinceLegacyFragmentContract.Presenter initPresenter() {
        return new ProvinceLegacyFragmentPresenter();
    }

    @SuppressLint("InflateParams")
    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against the container; the lint warning for this is suppressed above.
        return inflater.inflate(R.layout.fragment_province_legacy, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must run before the request so that adapter already exists when getContentList
        // is called.
        initView();

        mPresenter.getContentList(id);
    }

    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProvinceLegacyAdapter(type,id);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getContentList(List<CountryLegacyListBean> channelList, String error) {
        if (TextUtils.isEmpty(error)) {
            // The adapter receives the list and the page id and type given at construction.
            adapter.setData(channelList);

        } else {
            T.showS(getActivity(), error);
        }

    }
}
