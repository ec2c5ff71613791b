/*
 * Lists the user's collected goods in a vertical list with refresh and load-more, and lets each
 * row share an item, open its detail screen or toggle its collected state. Paging uses the page
 * counter and flag in the same way as replace versus append: listGoods either replaces the items,
 * showing the empty view when nothing came back, or appends a page. Row taps arrive through the
 * provider's listener registered in init. The collect toggle goes to the presenter, whose answer
 * comes back in goodsCollection and is merged into the matching row.
 */
package com.velrania.fyapp.mvp.shop.goods.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.CollectGoodsProvider;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.shop.goods.detail.GoodsDetailActivity;
import com.velrania.fyapp.util.MyAdapter;
import com.velrania.fyapp.util.ShareUtil;

import me.drakeet.multitype.Items;

public class CollectGoodsActivity extends BaseActivity<CollectGoodsContract.View, CollectGoodsContract.Presenter>
        implements CollectGoodsContract.View, OnRefreshListener,
        OnLoadMoreListener, CollectGoodsProvider.OnGoodsListener {

    // next page number to request when loading more
    int page = 2;
    /**
     * True after a load-more request, false after a refresh or the initial load.
     */
    boolean flag = false;
    MyAdapter adapter;
    /**
     * Created on the first share and kept for later shares and for onResume, which closes its
     * upload dialog.
     */
    ShareUtil shareUtil;

    /**
     * Made visible when a refresh or the first load returns no goods, and hidden again once goods
     * arrive.
     */
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.rv_collect_goods)
    LRecyclerView rv_collect_goods;

    @BindView(R.id.tv_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_goods);

        init();
        mPresenter.listGoods("1", "20");

    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected CollectGoodsContract.Presenter initPresenter() {
        return new CollectGoodsPresenter();
    }

    private void init() {
        typeface(title);
        title.setText("收藏商品");

        rv_collect_goods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        CollectGoodsProvider collectGoodsProvider = new CollectGoodsProvider();
        adapter.register(Goods.class, collectGoodsProvider);
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_collect_goods.setAdapter(recyclerViewAdapter);
        rv_collect_goods.setOnLoadMoreListener(this);
        rv_collect_goods.setOnRefreshListener(this);
        // The provider's row callbacks for share, detail and collect reach this activity through
        // this listener.
        collectGoodsProvider.setOnGoodsListener(this);
        rv_collect_goods.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    public void listGoods(boolean status, ResultList<Goods> persons, String error) {
        if (status) {
            if (flag) {
                // On load-more an empty page marks the end: the footer shows no-more, page stays
                // put and refreshComplete is skipped.
                if (persons.getList() == null || persons.getList().size() == 0) {
                    rv_collect_goods.setNoMore(true);
                    return;
                }
                adapter.addList(new Items(persons.getList()));
                page++;
            } else {
                // On a replace that returns nothing, only the empty view changes. The adapter's
                // earlier items and page are left as they were.
                if (persons.getList() == null || persons.getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    adapter.setItems(persons.getList());
                    // After a replace, the next load-more asks for page 2.
                    page = 2;
                    emptyView.setVisibility(View.GONE);
                }
            }
        } else {
            com.feimeng.fdroid.utils.T.showS(this, error);
        }
        rv_collect_goods.refreshComplete(1);
    }

    @Override
    public void goodsCollection(boolean status, Goods goods, String error) {
        if (status) {
            // The server's Goods is found in the list with indexOf, so Goods.equals must match the
            // row's item. Only its isCollection flag is copied into the existing row object before
            // the list redraws.
            Goods goods1 = ((Goods) (adapter.getItems().get(adapter.getItems().indexOf(goods))));
            goods1.isCollection = goods.isCollection;
            adapter.notifyDataSetChanged();
        } else {
            com.feimeng.fdroid.utils.T.showS(this, error);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.listGoods("1", "20");
        flag = false;
    }

    @Override
    public void onLoadMore() {
        // Requests the page counter's value, e.g. "2" right after a refresh.
        mPresenter.listGoods("" + page, "20");
        flag = true;
    }

    @Override
    public void goodsShareListener(Goods goods) {
        // Items without share data are ignored. Otherwise the title, content, picture and link are
        // passed to ShareUtil.
        if (goods.share != null) {
            if (shareUtil == null)
                shareUtil = new ShareUtil();
            shareUtil.share(this, goods.share.title, goods.share.content, goods.share.picUrl, goods.share.url);
        }
    }

    @Override
    public void goodsDetailListener(Goods goods) {
        // Passes the Goods under the key "goods" for the detail screen to read.
        startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("goods", goods));
    }

    @Override
    public void goodsCollectListener(Goods goods) {
        mPresenter.goodsCollection(goods);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the screen comes back into view, a ShareUtil upload dialog that is still showing is
        // dismissed. The null checks cover the case where no share has happened yet or no dialog
        // was created.
        if (shareUtil != null && shareUtil.uploadDialog != null && shareUtil.uploadDialog.isShowing())
            shareUtil.uploadDialog.dismiss();
    }
}
