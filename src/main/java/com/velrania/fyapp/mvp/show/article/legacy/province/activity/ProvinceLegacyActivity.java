/*
 * Shows a titled screen whose tabs are loaded from the network. onCreate reads type, param and
 * title from the launching Intent, sets up the title bar and an empty ProvinceTabAdapter on the
 * ViewPager, then asks the presenter for the tag list using param. When the presenter answers
 * through getBatchList, each BatchTag becomes one ProvinceLegacyFragment, and the tab indicator is
 * then attached to the pager. The search icon opens LegacyHotSearchActivity with the same param.
 */
package com.velrania.fyapp.mvp.show.article.legacy.province.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.ProvinceTabAdapter;
import com.velrania.fyapp.data.entity.article.BatchTag;
import com.velrania.fyapp.mvp.show.article.legacy.province.fargment.ProvinceLegacyFragment;
import com.velrania.fyapp.mvp.show.article.legacy.search.LegacyHotSearchActivity;
import com.velrania.fyapp.widget.LegacyTabPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class ProvinceLegacyActivity extends BaseActivity<ProvinceLegacyContract.View, ProvinceLegacyContract.Presenter> implements ProvinceLegacyContract.View {
    // 标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titleRight)
    ImageView rightSearch;
    @BindView(R.id.tab_type)
    LegacyTabPagerIndicator tabPagerIndicator;
    @BindView(R.id.vp_legacy)
    ViewPager viewPager;
    ProvinceTabAdapter adapter;
    /**
     * Holds one page per BatchTag, in the order received; setData appends to it and hands it to
     * the adapter together with the tags that label the pages.
     */
    List<Fragment> list = new ArrayList<>();
    private String param;
    private String type;
    private String title;

    @Override
    protected ProvinceLegacyContract.Presenter initPresenter() {
        return new ProvinceLegacyPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_legacy);

        // The extras must be read first, because initView shows title and the request below sends
        // param; if an extra is missing, that field stays null.
        getMyIntent();
        initView();

        mPresenter.getBatchList(param);
    }

    private void getMyIntent() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        param = intent.getStringExtra("param");
        title = intent.getStringExtra("title");
    }

    private void initView() {
        tvTitle.setText(title);
        BaseActivity.typeface(tvTitle);

        rightSearch.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.mipmap.search).into(rightSearch);

        FragmentManager manager = getSupportFragmentManager();
        adapter = new ProvinceTabAdapter(manager);

        viewPager.setAdapter(adapter);
    }

    @OnClick(R.id.iv_titleLeft)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_titleRight)
    void search() {
        LegacyHotSearchActivity.intentSearchActivity(this, param);
    }


    private void setData(List<BatchTag> batchTags) {
        for (BatchTag batchTag : batchTags) {
            // Each page gets the tag's own param as its content key, and every page shares the
            // screen-wide type.
            list.add(ProvinceLegacyFragment.newInstance(batchTag.param, type));
        }

        adapter.setList(list, batchTags);

        // The indicator is bound only after adapter.setList, so the pager already holds its pages
        // when the indicator reads it.
        tabPagerIndicator.setViewPager(viewPager, false);
        tabPagerIndicator.setTextColorResource(R.color.tab_text);
        tabPagerIndicator.setIndicatorMode(LegacyTabPagerIndicator.IndicatorMode.MODE_WRAP_EXPAND_NOSAME, false);
    }

    @Override
    public void getBatchList(List<BatchTag> channelList, String error) {
        // A null or empty error means success and the list is used; otherwise channelList is
        // ignored and the message is passed to T.showS.
        if (TextUtils.isEmpty(error)) {
            setData(channelList);
        } else {
            T.showS(this, error);
        }


    }
}
