/*
 * Shows the products of one recommendation block as a vertical paged list, twenty per page, with
 * pull-to-refresh and load-more. The block comes from the "RecommendProduct" serializable extra,
 * whose title heads the screen, so the extra must be read before init runs. onRefresh and
 * onLoadMore set isLoadMore and pageNum before calling the presenter, and listRecommend uses the
 * flag to replace or append items.
 */
package com.velrania.fyapp.mvp.show.article.channel;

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
import com.velrania.fyapp.data.adapter.RecommendationBitProvider;
import com.velrania.fyapp.data.entity.Product;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

public class RecommendationBitActivity extends BaseActivity<RecommendationBitContract.View, RecommendationBitContract.Presenter> implements RecommendationBitContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_recommend)
    LRecyclerView rv_recommend;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.emptyView)
    View emptyView;

    MyAdapter adapter;
    RecommendProduct recommendProduct;//频道
    /**
     * Last page shown; it only advances in listRecommend when a further page returns items. E.g.
     * with page 2 shown, load-more asks for "3", and an empty reply leaves pageNum at 2 and marks
     * no more.
     */
    int pageNum = 1;
    /**
     * True while the pending request is a load-more; onRefresh resets it so the reply replaces the
     * list.
     */
    boolean isLoadMore;

    @OnClick(R.id.iv_back)
    void back(){
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommendation_bit);
        recommendProduct = (RecommendProduct) getIntent().getSerializableExtra("RecommendProduct");
        init();
        onRefresh();
    }

    private void init(){
        title.setText(recommendProduct.title);
        typeface(title);
        rv_recommend.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        adapter.register(Product.class,new RecommendationBitProvider());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_recommend.setAdapter(lRecyclerViewAdapter);
        rv_recommend.setOnLoadMoreListener(this);
        rv_recommend.setOnRefreshListener(this);
        rv_recommend.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    protected RecommendationBitContract.Presenter initPresenter() {
        return new RecommendationBitPresenter();
    }

    @Override
    public void listRecommend(boolean is, ResultList<Product> data, String msg) {
        // Runs before the outcome is checked, so it is called for failed replies too.
        rv_recommend.refreshComplete(1);
        if (is){
            if (isLoadMore){
                if (data.getList() == null || data.getList().size() == 0){
                    rv_recommend.setNoMore(true);
                }else {
                    pageNum++;
                    adapter.addList(new Items(data.getList()));
                    adapter.notifyDataSetChanged();
                }
            }else {

                rv_recommend.setNoMore(false);
                // On refresh the no-more mark is cleared and the list is replaced; an empty first
                // page shows emptyView over an emptied adapter.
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
            // A failure keeps whatever items are already shown and only reveals emptyView.
            T.showS(this,msg);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        pageNum = 1;
        mPresenter.listRecommend(recommendProduct.id,String.valueOf(pageNum),"20");
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        mPresenter.listRecommend(recommendProduct.id,String.valueOf(pageNum+1),"20");
    }
}
