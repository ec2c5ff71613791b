/*
 * Shows the products of one channel in a three-column grid, twenty per page, with pull-to-refresh
 * and load-more. The channel comes from the "RecommendProduct" serializable extra, and onCreate
 * calls onRefresh to load the first page. onRefresh and onLoadMore both set isLoadMore before
 * asking the presenter, and listChannel reads that flag to either replace or append the items.
 */
package com.velrania.fyapp.mvp.show.article.channel;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.velrania.fyapp.data.adapter.ChildChannelProvider;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

public class ChannelListActivity extends BaseActivity<ChannelListContract.View, ChannelListContract.Presenter> implements ChannelListContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_channel)
    LRecyclerView rv_channel;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.emptyView)
    View emptyView;

    MyAdapter adapter;
    /**
     * Number of the last page shown; onLoadMore asks for pageNum+1 and listChannel advances it
     * only when that page brings items, so an empty or failed load asks for the same page next
     * time. E.g. after page 1, load-more requests "2" and a non-empty reply sets pageNum to 2.
     */
    int pageNum = 1;
    RecommendProduct product;//频道
    boolean isLoadMore; //是否正在加载更多数据

    @OnClick(R.id.iv_back)
    void back(){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        product = (RecommendProduct) getIntent().getSerializableExtra("RecommendProduct");
        init();
        onRefresh();
    }

    private void init(){
        title.setText("频道");
        typeface(title);
        rv_channel.setLayoutManager(new GridLayoutManager(this,3));
        adapter = new MyAdapter();
        adapter.register(Product.class,new ChildChannelProvider());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_channel.setAdapter(lRecyclerViewAdapter);
        rv_channel.setOnRefreshListener(this);
        rv_channel.setOnLoadMoreListener(this);
    }

    @Override
    protected ChannelListContract.Presenter initPresenter() {
        return new ChannelListPresenter();
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        mPresenter.listChannel(product.id,String.valueOf(pageNum+1),"20");
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        mPresenter.listChannel(product.id,String.valueOf(pageNum),"20");
    }

    @Override
    public void listChannel(boolean is, ResultList<Product> data, String msg) {
        // Called before any branch so it runs for success and failure alike.
        rv_channel.refreshComplete(1);
        if (is){
            if (isLoadMore){
                // An empty further page marks the list as having no more data; the next refresh
                // clears that mark again.
                if (data.getList() == null || data.getList().size() == 0){
                    rv_channel.setNoMore(true);
                }else {
                    pageNum++;
                    adapter.addList(new Items(data.getList()));
                    adapter.notifyDataSetChanged();
                }
            }else {
                rv_channel.setNoMore(false);
                // A refresh replaces the whole list; an empty first page shows emptyView over an
                // emptied adapter.
                if (data.getList() == null || data.getList().size() == 0){
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.setItems(new Items());
                }else {
                    emptyView.setVisibility(View.GONE);
                    adapter.setItems(data.getList());
                }
                adapter.notifyDataSetChanged();
            }
        }else {
            T.showS(this,msg);
            // A failed load leaves the current items in place and only shows emptyView.
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
