/*
 * Shows a paged list of article comments, 20 per page, with pull-to-refresh and load-more. The
 * first page is requested on create and on refresh, and later pages by pageIndex. Each request
 * sets flag, so listComment knows whether to replace the list or append to it. Tapping an item
 * opens its article, and praise results are merged into the matching item already shown.
 */
package com.velrania.fyapp.mvp.show.article.comment.self;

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
import com.velrania.fyapp.data.adapter.CommentArticleProvider;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.comment.CommentArticle;
import com.velrania.fyapp.mvp.show.article.detail.ArticleDetailActivity;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

public class MineCommentActivity extends BaseActivity<CommentArticleContract.View, CommentArticleContract.Presenter> implements CommentArticleContract.View, CommentArticleProvider.OnArticleCommentListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView title;
    @OnClick(R.id.title_back) void back(){
        onBackPressed();
    }
    @BindView(R.id.rv_ac)
    LRecyclerView rv_ac;
    MyAdapter adapter;
    @BindView(R.id.emptyView)
    View emptyView;

    /**
     * Number of the next page to load. The first page is always 1, so after a replace it resets to
     * 2, and each non-empty appended page moves it on by one.
     */
    int pageIndex = 2;

    /**
     * True when the last request was a load-more, false for a first-page load; the initial load in
     * onCreate relies on the default false.
     */
    boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_comment);
        typeface(title);
        init();
        mPresenter.listComment("1","20");
    }

    @Override
    protected CommentArticleContract.Presenter initPresenter() {
        return new CommentArticlePresenter();
    }

    /**
     * The multitype adapter is wrapped in LRecyclerViewAdapter, which adds the refresh header and
     * the load-more footer. CommentArticle items are drawn by the provider, whose clicks come back
     * to this activity.
     */
    private void init() {
        title.setText("我的评论");
        rv_ac.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        CommentArticleProvider provider = new CommentArticleProvider();
        adapter.register(CommentArticle.class, provider);
        rv_ac.setAdapter(lRecyclerViewAdapter);
        rv_ac.setOnRefreshListener(this);
        rv_ac.setOnLoadMoreListener(this);
        provider.setOnArticleCommentListener(this);
        rv_ac.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
    }

    @Override
    public void onRefresh() {
        mPresenter.listComment("1","20");
        flag = false;
    }

    @Override
    public void onLoadMore() {
        // Example: after the first page pageIndex is 2, so this asks for "2","20"; a non-empty
        // answer then raises pageIndex to 3.
        mPresenter.listComment(pageIndex+"","20");
        flag = true;
    }

    @Override

    public void onArticleClick(CommentArticle commentArticle) {
        // Opens the article by id only, as a new Article built from articleId, under the "Article"
        // extra that ArticleDetailActivity reads.
        startActivity(new Intent(this, ArticleDetailActivity.class).putExtra("Article", new Article(commentArticle.articleId)));
    }

    @Override
    public void onZanListener(CommentArticle commentArticle) {
        mPresenter.prise(commentArticle);
    }

    /**
     * A load-more answer is appended and advances pageIndex. If that answer is null or empty, the
     * list is marked as having no more and the method returns early. A first-page answer replaces
     * the items and resets pageIndex, or shows the empty view when there are none. A failure only
     * shows the message.
     */
    @Override
    public void listComment(boolean status, ResultList<CommentArticle> date, String error) {
        if (status){
            if (flag){
                if (date.getList() == null || date.getList().size()==0){
                    rv_ac.setNoMore(true);
                    return;
                }else {
                    adapter.addList(new Items(date.getList()));
                    pageIndex++;
                }
            }else {
                if (date.getList() == null || date.getList().size()==0){
                    emptyView.setVisibility(View.VISIBLE);
                }else {
                    emptyView.setVisibility(View.GONE);
                    adapter.setItems(date.getList());
                    pageIndex = 2;
                }
            }
        }else {
            T.showS(this, error);
        }
        rv_ac.refreshComplete(1);
    }

    /**
     * Finds the shown item equal to the returned comment with indexOf, so matching rests on
     * CommentArticle's equality. It copies the new praise flag and count into that item before
     * redrawing.
     */
    @Override
    public void prise(boolean status, CommentArticle date, String error) {
        if (status){
            CommentArticle  comment = (CommentArticle) adapter.getItems().get(adapter.getItems().indexOf(date));
            comment.isPraise = date.isPraise;
            comment.praiseCount = date.praiseCount;
            adapter.notifyDataSetChanged();
        }else {
            T.showS(this, error);
        }
    }
}
