/*
 * Shows one shop's page: a header with the shop's name, cover, introduction and a collect toggle,
 * above a two-column grid of its goods that supports pull-to-refresh and paged loading. The shop
 * comes in as the serializable "shop" extra, and its id drives each presenter request. The
 * presenter answers through getShop, shopCollect and listShopGoods, which update the header or the
 * list. The page and flag fields are shared by the refresh and load-more listeners and
 * listShopGoods, so a result is applied as a replacement or an append depending on which listener
 * set flag last.
 */
package com.velrania.fyapp.mvp.shop.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.velrania.fyapp.data.adapter.GoodsProvider;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

public class ShopActivity extends BaseActivity<ShopContract.View,ShopContract.Presenter>
        implements ShopContract.View, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_shop)
    LRecyclerView rv_shop;
    MyAdapter mAdapter;
    private Shop shop;
    TextView name;
    TextView collect;
    TextView introduction;
    ImageView head;
    /**
     * Next page to ask for on load-more. Page 1 is fetched by onCreate, onNewIntent and onRefresh,
     * so this starts at 2 and goes back to 2 after each replacing load.
     */
    int page = 2;
    /**
     * True when the latest goods request came from onLoadMore, which tells listShopGoods to append
     * instead of replace; it stays false for the first load in onCreate.
     */
    boolean flag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        // initView reads shop.name for the title, so the extra has to be read before it runs.
        shop = (Shop) getIntent().getSerializableExtra("shop");
        initView();
        mPresenter.listShopGoods(shop, "1", "20");
        mPresenter.getShop(shop);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this activity for the shop in the new intent, asking again for its first page of
        // goods and its header data.
        shop = (Shop) intent.getSerializableExtra("shop");
        mPresenter.listShopGoods(shop, "1", "20");
        mPresenter.getShop(shop);
    }

    @Override
    protected ShopContract.Presenter initPresenter() {
        return new ShopPresenter();
    }

    private void initView(){
        // Uses a fixed title when there is no shop, or when its name is null or empty.
        if(shop != null && shop.name != null && !shop.name.equals("")){
            title.setText(shop.name);
        }else{
            title.setText("店铺详情");
        }
        // The header has its own layout and is added through LRecyclerViewAdapter, so its views
        // are looked up in the inflated header rather than bound with @BindView.
        View headerView = LayoutInflater.from(this).inflate(R.layout.shop_head,null);
        name = ButterKnife.findById(headerView,R.id.name);
        head = ButterKnife.findById(headerView,R.id.head);
        collect = ButterKnife.findById(headerView,R.id.isCollect);
        collect.setOnClickListener(this);
        introduction = ButterKnife.findById(headerView,R.id.introduction);
        typeface(name,collect,title,introduction);
        rv_shop.setLayoutManager(new GridLayoutManager(this,2));
        mAdapter = new MyAdapter();
        // The wrapper gives the grid its header, pull-to-refresh and load-more footer around
        // MyAdapter's Goods items.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        mAdapter.register(Goods.class, new GoodsProvider());
        lRecyclerViewAdapter.addHeaderView(headerView);
        rv_shop.setAdapter(lRecyclerViewAdapter);
        rv_shop.setOnRefreshListener(this);
        rv_shop.setOnLoadMoreListener(this);
        rv_shop.setFooterViewColor(R.color.tab, R.color.tab ,R.color.transparent);
    }

    @OnClick(R.id.back)
    void back(){
        onBackPressed();
    }

    @Override
    public void getShop(boolean flag, Shop shop, String msg) {
        if(flag){
            name.setText(shop.name);
            // The button's text, colour and background show whether the shop is already collected.
            if(shop.isCollection){
                collect.setText("取消收藏");
                collect.setBackground(getResources().getDrawable(R.drawable.follow_artist));
                collect.setTextColor(getResources().getColor(R.color.white));
            }else{
                collect.setText("收藏店铺");
                collect.setTextColor(getResources().getColor(R.color.title_article));
                collect.setBackgroundResource(R.drawable.validate_clicked_border);
            }
            // Shows the app logo if the cover image cannot be loaded.
            Glide.with(this).load(shop.coverUrl).error(R.mipmap.logo).into(head);
            introduction.setText(shop.introduce);
        }else{
            T.showS(this, msg);
        }
    }

    @Override
    public void shopCollect(boolean flag, Shop shop, String msg) {
        if(flag){
            // The returned shop carries the state after the toggle, so isCollection true means the
            // shop has just been collected.
            if(shop.isCollection){
                T.showS(this, "收藏成功");
                collect.setText("取消收藏");
                collect.setBackground(getResources().getDrawable(R.drawable.follow_artist));
                collect.setTextColor(getResources().getColor(R.color.white));
            }else{
                T.showS(this, "取消收藏");
                collect.setText("收藏店铺");
                collect.setBackground(getResources().getDrawable(R.drawable.validate_clicked_border));
                collect.setTextColor(getResources().getColor(R.color.title_article));
            }
        }else{
            T.showS(this, msg);
        }
    }

    @Override
    public void listShopGoods(boolean flag, ResultList<Goods> goodsList, String msg) {
        if(flag){
            // Example: the first load fills 20 items and sets page to 2; onLoadMore requests "2",
            // and a non-empty answer is appended and page becomes 3.
            if(this.flag){
                // An empty page on load-more marks the end with setNoMore and returns before
                // refreshComplete.
                if(goodsList.getList() == null || goodsList.getList().size() == 0){
                    rv_shop.setNoMore(true);
                    return;
                }
                mAdapter.addList(new Items(goodsList.getList()));
                page++;
            }else {
              mAdapter.setItems(goodsList.getList());
              page = 2;
            }
        }else{
            T.showS(getApplicationContext(), msg);
        }
        // Reached after a replacing load, after a non-empty append and after a failure.
        rv_shop.refreshComplete(1);
    }

    @Override
    public void onRefresh() {
        flag = false;
        mPresenter.listShopGoods(shop, "1", "20");
    }

    @Override
    public void onLoadMore() {
        flag = true;
        mPresenter.listShopGoods(shop, page +"", "20");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.isCollect:
                // The toggle request is sent only when Self.needLogin(this) returns false.
                if(!Self.needLogin(this)){
                    mPresenter.shopCollect(shop);
                }
                break;
        }
    }
}
