/*
 * Lists the shops the user has collected, twenty per page, with pull-to-refresh and load-more.
 * Each row can open the shop's page or toggle its collection through CollectShopProvider's
 * listener. Results come back through listShop and shopCollect. The flag and page fields, set by
 * the refresh and load-more listeners, decide whether a page replaces the list or is appended.
 */
package com.velrania.fyapp.mvp.shop.store.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.velrania.fyapp.data.adapter.CollectShopProvider;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.mvp.shop.store.ShopActivity;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

public class CollectShopActivity extends BaseActivity<CollectShopContract.View, CollectShopContract.Presenter>
        implements CollectShopProvider.OnShopListener, CollectShopContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_collect_shop)
    LRecyclerView rv_collect_shop;
    MyAdapter adapter;
    @BindView(R.id.emptyView)
    View emptyView;
    /**
     * True after onLoadMore, so the next listShop result is appended; false for the first load and
     * for refreshes.
     */
    boolean flag = false;
    /**
     * Next page for load-more; page 1 is loaded by onCreate and onRefresh.
     */
    int page = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_shop);
        init();
        mPresenter.listShop("1", "20");
    }

    @OnClick(R.id.back)
    void back() {
        onBackPressed();
    }

    @Override
    protected CollectShopContract.Presenter initPresenter() {
        return new CollectShopPresenter();
    }

    private void init() {
        typeface(title);
        title.setText("收藏店铺");
        rv_collect_shop.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        CollectShopProvider collectShopProvider = new CollectShopProvider();
        adapter.register(Shop.class, collectShopProvider);
        rv_collect_shop.setAdapter(lRecyclerViewAdapter);
        // The listener is set on the provider after registration, so row clicks reach
        // onShopHomeListener and onIsCollectListener.
        collectShopProvider.setOnShopListener(this);
        rv_collect_shop.setOnLoadMoreListener(this);
        rv_collect_shop.setOnRefreshListener(this);
        rv_collect_shop.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    public void onShopHomeListener(Shop shop) {
        // Puts the shop under the "shop" key that ShopActivity reads.
        startActivity(new Intent(this, ShopActivity.class).putExtra("shop", shop));
    }

    @Override
    public void onIsCollectListener(Shop shop) {
        mPresenter.shopCollect(shop);
    }

    @Override
    public void shopCollect(boolean flag, Shop shop, String msg) {
        if (flag) {
            // indexOf uses Shop's equals to find the row that matches the returned shop.
            Shop shop1 = (Shop) adapter.getItems().get(adapter.getItems().indexOf(shop));
            // Only the collection state is copied, so an uncollected shop stays in the list
            // showing its new state until the next refresh.
            shop1.isCollection = shop.isCollection;
            adapter.notifyDataSetChanged();
        } else {
            T.showS(this, msg);
        }
    }

    @Override
    public void listShop(boolean flag, ResultList<Shop> collectShopsList, String msg) {
        if (flag) {
            if (this.flag) {
                // An empty load-more page marks the end of the list and returns before
                // refreshComplete.
                if (collectShopsList.getList() == null || collectShopsList.getList().size() == 0) {
                    rv_collect_shop.setNoMore(true);
                    return;
                }
                adapter.addList(new Items(collectShopsList.getList()));
                page++;
            }else{
                // An empty first page shows the empty view but leaves the current items and page
                // as they are.
                if (collectShopsList.getList() == null || collectShopsList.getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    adapter.setItems(collectShopsList.getList());
                    page = 2;
                }
            }
        } else {
            T.showS(this, msg);
        }
        rv_collect_shop.refreshComplete(1);
    }

    @Override
    public void onLoadMore() {
        flag = true;
        mPresenter.listShop(page + "", "20");
    }

    @Override
    public void onRefresh() {
        // The request is issued before flag is cleared; both happen in the same call.
        mPresenter.listShop("1", "20");
        flag = false;
    }
}
