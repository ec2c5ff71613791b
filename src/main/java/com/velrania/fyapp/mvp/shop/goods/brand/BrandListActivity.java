/*
 * Shows the brand list page. It pages through the server's list 20 items at a time, with
 * pull-to-refresh and load-more on an LRecyclerView. The first load and every refresh ask for page
 * 1 and replace the items. Load-more asks for page i and appends the result, and flag tells the
 * shared callback listCategory which of the two cases it is answering.
 */
package com.velrania.fyapp.mvp.shop.goods.brand;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.BrandListProvider;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

/**
 * 类描述：   所有品牌列表页面
 */
public class BrandListActivity extends BaseActivity<BrandListContract.View, BrandListContract.Presenter>
        implements BrandListContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.brand)
    LRecyclerView rv_brand;
    MyAdapter adapter;

    @OnClick(R.id.back)
    void back() {
        onBackPressed();
    }

    /**
     * i is the next page for load-more. Refresh loads page 1, so i starts at 2, goes back to 2
     * after each replaced result and rises after each appended page. For example, after a refresh,
     * load-more asks for "2" and then "3".
     */
    int i = 2;
    boolean flag = false; // 是否是上拉加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_list);
        init();
        mPresenter.listCategory("1", "20");
    }

    private void init() {
        typeface(title);
        title.setText("丝路名牌");
        rv_brand.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        adapter.register(GoodsCategory.class, new BrandListProvider());
        // The MultiType adapter is wrapped so that LRecyclerView can add its refresh header and
        // load-more footer around the rows.
        LRecyclerViewAdapter lAdapter = new LRecyclerViewAdapter(adapter);
        rv_brand.setAdapter(lAdapter);
        rv_brand.setOnRefreshListener(this);
        rv_brand.setOnLoadMoreListener(this);
        rv_brand.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    protected BrandListContract.Presenter initPresenter() {
        return new BrandListPresenter();
    }

    @Override
    public void listCategory(boolean status, ResultList<GoodsCategory> categories, String msg) {
        if(status) {
            if(flag) {
                // A null or empty page during load-more marks the end of the list with setNoMore
                // and returns before i is raised.
                if(categories.getList() == null || categories.getList().size() == 0) {
                    rv_brand.setNoMore(true);
                    return;
                }
                adapter.addList(new Items(categories.getList()));
                i++;
            } else {
                adapter.setItems(categories.getList());
                i = 2;
            }
        } else {
            T.showS(this, msg);
        }
        // Ends the refresh or load-more indicator after a replaced page, an appended page or a
        // failure.
        rv_brand.refreshComplete(1);
    }

    @Override
    public void onLoadMore() {
        flag = true;
        mPresenter.listCategory(""+i, "20");
    }

    @Override
    public void onRefresh() {
        flag = false;
        mPresenter.listCategory("1", "20");
    }
}
