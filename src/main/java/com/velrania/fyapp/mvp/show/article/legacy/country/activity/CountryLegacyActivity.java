/*
 * Lists entries under one tag. It reads type, tagIds and title from the Intent, builds a
 * CountryLegacyAdapter from type and tagIds, then asks the presenter for the list by tagIds. The
 * reply comes back through getCountList, which either fills the adapter or shows the error as a
 * short toast. The search icon opens LegacyHotSearchActivity with the same tagIds.
 */
package com.velrania.fyapp.mvp.show.article.legacy.country.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.velrania.fyapp.data.adapter.CountryLegacyAdapter;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;
import com.velrania.fyapp.mvp.show.article.legacy.search.LegacyHotSearchActivity;

import java.util.List;

public class CountryLegacyActivity extends BaseActivity<CountryLegacyContract.View,
        CountryLegacyContract.Presenter> implements CountryLegacyContract.View {
    @BindView(R.id.rv_country)
    RecyclerView recyclerView;
    @BindView(R.id.tv_titleRight)
    ImageView rightSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String type;
    private String tagIds;
    private String title;
    private CountryLegacyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_legacy);
        // The extras must be read before initView, which uses title, type and tagIds, and before
        // the request is sent.
        getMyIntent();
        initView();
        // The request goes out only after the adapter exists, because the reply is written
        // straight into adapter.setData.
        mPresenter.getCountList(tagIds);
    }

    private void getMyIntent() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // The keys are plain literals that callers must match. A missing extra leaves its field
        // null, and a null tagIds is sent to the request unchanged.
        tagIds = intent.getStringExtra("tagIds");
        title = intent.getStringExtra("title");
    }

    private void initView() {
        tvTitle.setText(title);
        typeface(tvTitle);
        rightSearch.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.mipmap.search).into(rightSearch);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CountryLegacyAdapter(type, tagIds);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected CountryLegacyContract.Presenter initPresenter() {
        return new CountryLegacyPresenter();
    }


    @OnClick(R.id.title_back)
    void back(){
        onBackPressed();
    }

    @OnClick(R.id.tv_titleRight)
    void search(){
        LegacyHotSearchActivity.intentSearchActivity(this,tagIds);
    }

    @Override
    public void getCountList(List<CountryLegacyListBean> countryLegacyListBean, String error) {
        // A null or empty error means success. Otherwise the list argument is null, so it is never
        // passed to the adapter.
        if (TextUtils.isEmpty(error)) {
            adapter.setData(countryLegacyListBean);
        } else {
            T.showS(this, error);
        }
    }
}
