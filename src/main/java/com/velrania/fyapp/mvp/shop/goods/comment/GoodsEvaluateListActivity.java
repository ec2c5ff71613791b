/*
 * Shows a goods item's comments in a paged list with pull-to-refresh, and lets a logged-in user
 * toggle praise on a comment. onCreate reads the Goods from the intent and asks the presenter for
 * page "1" with 20 items. Refresh and load-more send further requests. The presenter's answers
 * come back through listGoodsEvaluate and prise. The fields page and loadingMore are shared
 * between the request methods and that callback: loadingMore decides whether a result replaces the
 * list or extends it.
 */
package com.velrania.fyapp.mvp.shop.goods.comment;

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
import com.velrania.fyapp.data.adapter.GoodsCommentAdapter;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.GoodsEvaluate;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.util.MyItemDecoration;

public class GoodsEvaluateListActivity extends BaseActivity<GoodsEvaluateListContract.View, GoodsEvaluateListContract.Presenter> implements GoodsEvaluateListContract.View, GoodsCommentAdapter.IsPraiseCommentListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.rv_comment)
    LRecyclerView rv_comment;
    GoodsCommentAdapter adapter;

    /**
     * Next page to request on load-more. Page 1 is fetched by onCreate and onRefresh, so this
     * starts at 2. Example: after page 2 is appended it becomes 3, and a refresh sets it back to
     * 2.
     */
    int page = 2;

    /**
     * Set by onLoadMore and cleared by onRefresh; listGoodsEvaluate reads it to choose between
     * appending and replacing. It starts false, so the first result replaces the list.
     */
    boolean loadingMore = false;

    Goods goods;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_evaluate_list);
        typeface(title);
        init();
        // Every request uses this Goods, so it must be read before the first listGoodsEvaluate
        // call below.
        goods = (Goods) getIntent().getSerializableExtra("goods");
        mPresenter.listGoodsEvaluate(goods, "1", "20");
    }

    private void init() {
        title.setText("更多评论");
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        rv_comment.addItemDecoration(new MyItemDecoration(30));
        adapter = new GoodsCommentAdapter();
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_comment.setAdapter(recyclerViewAdapter);
        rv_comment.setOnLoadMoreListener(this);
        rv_comment.setOnRefreshListener(this);
        adapter.setIsPraiseCommentListener(this);
        rv_comment.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    protected GoodsEvaluateListContract.Presenter initPresenter() {
        return new GoodsEvaluateListPresenter();
    }

    @Override
    public void listGoodsEvaluate(boolean status, ResultList<GoodsEvaluate> resultList, String error) {
        if (status) {
            if (loadingMore) {
                // An empty or null page during load-more ends paging: the footer switches to
                // no-more and page is left unchanged.
                if (resultList.getList()==null || resultList.getList().size() == 0) {
                    rv_comment.setNoMore(true);
                } else {
                    adapter.setList(resultList.getList(), false);
                    page++;
                }
            } else {
                // A first load or a refresh clears any earlier no-more state, replaces the whole
                // list and restarts paging from page 2.
                rv_comment.setNoMore(false);
                adapter.setList(resultList.getList(), true);
                page = 2;
            }
        } else {
            T.showS(this, error);
        }
        // Runs on success and failure alike, so the refresh or load-more indicator stops in both
        // cases.
        rv_comment.refreshComplete(1);
    }

    @Override
    public void prise(boolean status, GoodsEvaluate evaluate, String error) {
        if (status) {
            if(evaluate.isPraise){
                T.showS(this, "点赞成功");
            }else{
                T.showS(this, "取消点赞");
            }
            // Finds the adapter's own element with indexOf, so the match relies on
            // GoodsEvaluate.equals. Only isPraise and praiseCount are copied from the server's
            // object.
            GoodsEvaluate goodsEvaluate = adapter.getList().get(adapter.getList().indexOf(evaluate));
            goodsEvaluate.isPraise = evaluate.isPraise;
            goodsEvaluate.praiseCount = evaluate.praiseCount;
            adapter.notifyDataSetChanged();
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void isPraiseListener(GoodsEvaluate goodsEvaluate) {

        // The praise request is sent only when Self.needLogin reports false.
        if (!Self.needLogin(this)) {
            mPresenter.prise(goodsEvaluate);
        }

    }

    @Override
    public void onLoadMore() {
        loadingMore = true;
        mPresenter.listGoodsEvaluate(goods, page + "", "20");
    }

    @Override
    public void onRefresh() {
        mPresenter.listGoodsEvaluate(goods, "1", "20");
        loadingMore = false;
    }
}
