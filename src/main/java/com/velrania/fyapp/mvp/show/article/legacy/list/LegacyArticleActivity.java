/*
 * Shows a paged list of articles for one CountryLegacyListBean. onCreate reads the bean, type and
 * tagIds from the Intent and sets up an LRecyclerView whose MyAdapter draws each LegacyArticle
 * with LegacyArticleProvide. It then calls onRefresh to load page 1. onRefresh and onLoadMore both
 * ask the presenter for 20 items and set flag, so the one reply method, getLegacyArticleList,
 * knows whether to replace the rows or append to them. pageNum counts only the pages that arrived
 * with items.
 */
package com.velrania.fyapp.mvp.show.article.legacy.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.LegacyArticleProvide;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;
import com.velrania.fyapp.mvp.show.article.legacy.search.LegacyHotSearchActivity;
import com.velrania.fyapp.util.MyAdapter;
import com.velrania.fyapp.util.StringUtils;

import me.drakeet.multitype.Items;

public class LegacyArticleActivity extends BaseActivity<LegacyArticleContract.View,
        LegacyArticleContract.Presenter> implements LegacyArticleContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_article)
    LRecyclerView rv_article;
    @BindView(R.id.tv_titleRight)
    ImageView tv_titleRight;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_text)
    TextView empty_text;
    MyAdapter adapter;

    /**
     * This must be present in the Intent: init, onRefresh and onLoadMore all call methods on it.
     */
    CountryLegacyListBean countryLegacyListBean;
    String type;
    String tagIds;

    /**
     * True while the latest request was a load-more, false after a refresh; the reply method reads
     * it to choose between appending and replacing.
     */
    boolean flag = false;
    /**
     * The last page that loaded with items; a refresh resets it to 1.
     */
    int pageNum = 1;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_titleRight)
    void goToSearch() {
        // Search receives tagIds, or type when tagIds is null.
        LegacyHotSearchActivity.intentSearchActivity(this, tagIds != null ? tagIds : type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legacy_article);
        // The key must match the one used in intentLegacyArticleActivity.
        countryLegacyListBean = (CountryLegacyListBean) getIntent().getSerializableExtra("CountryLegacyListBean");
        type = getIntent().getStringExtra("type");
        tagIds = getIntent().getStringExtra("tagIds");
        init();
        // The first load reuses onRefresh, so it requests page 1 and sets flag to false.
        onRefresh();
    }

    @Override
    protected LegacyArticleContract.Presenter initPresenter() {
        return new LegacyArticlePresenter();
    }

    public static void intentLegacyArticleActivity(Context context, CountryLegacyListBean countryLegacyListBean, String type, String tagIds) {
        context.startActivity(new Intent(context, LegacyArticleActivity.class)
                .putExtra("CountryLegacyListBean", countryLegacyListBean).putExtra("type", type).putExtra("tagIds", tagIds));
    }

    private void init() {
        typeface(title, empty_text);
        tv_titleRight.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.mipmap.search).into(tv_titleRight);
        title.setText(countryLegacyListBean.getTitle());
        rv_article.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        adapter.register(LegacyArticle.class, new LegacyArticleProvide());

        // The LRecyclerView gets a wrapping LRecyclerViewAdapter, while rows are still set and
        // added on MyAdapter.
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_article.setAdapter(mLRecyclerViewAdapter);
        rv_article.setOnLoadMoreListener(this);
        rv_article.setOnRefreshListener(this);
         rv_article.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    public void onLoadMore() {
        // For types "13" and "14" an empty string is sent in place of tagIds; every other type
        // sends tagIds.
        if ("13".equals(type) || "14".equals(type)) {
            // The next page is asked for without changing pageNum; for example, with pageNum 1 it
            // requests "2". pageNum moves on only when that page arrives with items.
            mPresenter.getLegacyArticleList(countryLegacyListBean.getId(), "", "20", String.valueOf((pageNum + 1)));
        } else {
            mPresenter.getLegacyArticleList(countryLegacyListBean.getId(), tagIds, "20", String.valueOf((pageNum + 1)));
        }
        flag = true;
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        if ("13".equals(type) || "14".equals(type)) {
            mPresenter.getLegacyArticleList(countryLegacyListBean.getId(), "", "20", String.valueOf(pageNum));
        } else {
            mPresenter.getLegacyArticleList(countryLegacyListBean.getId(), tagIds, "20",  String.valueOf(pageNum));
        }
        flag = false;
    }

    @Override
    public void getLegacyArticleList(ResultList<LegacyArticle> goodsResultList, String error) {
        // The refresh or load-more state is ended for every reply, errors included.
        rv_article.refreshComplete(1);
        if (StringUtils.isEmpty(error)) {
            if (flag) {
                // An empty load-more page turns on the no-more state and leaves pageNum as it was.
                if (goodsResultList.getList() == null || goodsResultList.getList().size() == 0) {
                    rv_article.setNoMore(true);
                } else {
                    pageNum+=1;
                    adapter.addList(new Items(goodsResultList.getList()));
                }
            } else {
                // Each successful refresh clears the no-more state so that load-more can run
                // again.
                rv_article.setNoMore(false);
                if (goodsResultList.getList() == null || goodsResultList.getList().size() == 0) {
                    // An empty first page shows empty_view and clears the rows with an empty
                    // Items.
                    empty_view.setVisibility(View.VISIBLE);
                    adapter.setItems(new Items());
                } else {
                    adapter.setItems(goodsResultList.getList());
                    empty_view.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // On error, either kind of load only shows a toast, and pageNum is left unchanged. For
            // example, a failed request for page 3 asks for page 3 again on the next load-more.
            T.showS(this, error);
        }
    }
}
