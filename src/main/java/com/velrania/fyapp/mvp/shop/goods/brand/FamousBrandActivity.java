/*
 * Shows the goods of one brand in a two-column grid, below a header with the brand's name and
 * cover image. The brand arrives as a serializable GoodsCategory extra, which must be present
 * because init and every request read it. Paging works as on the brand list: page 1 replaces the
 * items, load-more requests page i and appends, and flag tells listGoods which case it is
 * answering.
 */
package com.velrania.fyapp.mvp.shop.goods.brand;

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
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

/**
 * 类描述：   具体品牌商品列表
 */
public class FamousBrandActivity extends BaseActivity<FamousBrandContract.View, FamousBrandContract.Presenter>
        implements OnLoadMoreListener, OnRefreshListener, FamousBrandContract.View {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_famous)
    LRecyclerView rv_famous;
    MyAdapter adapter;
    /**
     * Read from the intent before init, because init uses its name and coverUrl and every page
     * request passes it to the presenter.
     */
    GoodsCategory goodsCategory;

    @OnClick(R.id.back)
    void back() {
        onBackPressed();
    }

    /**
     * Next page for load-more. It starts at 2 because page 1 is the first load, is reset to 2
     * after each replaced result and is raised after each appended page.
     */
    int i = 2;
    boolean flag = false; // 是否是上拉加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_brand);
        typeface(title);
        goodsCategory = (GoodsCategory) getIntent().getSerializableExtra("GoodsCategory"); // 点击的品牌
        init();
        mPresenter.listGoods(goodsCategory, "1", "20");
    }

    @Override
    protected FamousBrandContract.Presenter initPresenter() {
        return new FamousBrandPresenter();
    }

    private void init() {
        title.setText("丝路名牌");
        // The header is inflated with no parent and added through LRecyclerViewAdapter, so it sits
        // above the grid rows rather than being one of the adapter's items.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_famous, null);
        TextView name = ButterKnife.findById(headView, R.id.famous_name);
        ImageView img_famous = ButterKnife.findById(headView, R.id.famous_img);
        name.setText(goodsCategory.name);
        typeface(name);
        Glide.with(this).load(goodsCategory.coverUrl).into(img_famous);
        rv_famous.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MyAdapter();
        LRecyclerViewAdapter headAdapter = new LRecyclerViewAdapter(adapter);
        adapter.register(Goods.class, new GoodsProvider());
        headAdapter.addHeaderView(headView);
        rv_famous.setAdapter(headAdapter);
        rv_famous.setOnLoadMoreListener(this);
        rv_famous.setOnRefreshListener(this);
        rv_famous.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    public void onRefresh() {
        flag = false;
        mPresenter.listGoods(goodsCategory, "1", "20");
    }

    @Override
    public void onLoadMore() {
        flag = true;
        mPresenter.listGoods(goodsCategory, ""+i, "20");
    }

    @Override
    public void listGoods(boolean status, ResultList<Goods> goodses, String msg) {
        if(status) {
            if(flag) {
                // A null or empty page during load-more marks the end of the list with setNoMore
                // and returns before i is raised.
                if(goodses.getList() == null || goodses.getList().size() == 0) {
                    rv_famous.setNoMore(true);
                    return;
                }
                adapter.addList(new Items(goodses.getList()));
                i++;
            } else {
                adapter.setItems(goodses.getList());
                i = 2;
            }
        } else {
            T.showS(this, msg);
        }
        // Ends the refresh or load-more indicator after a replaced page, an appended page or a
        // failure.
        rv_famous.refreshComplete(1);
    }
}
