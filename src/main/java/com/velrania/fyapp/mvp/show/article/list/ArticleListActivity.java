/*
 * Shows a paged list of column articles for the ArticleHot passed in the launching intent, with
 * pull-to-refresh, load-more, like and favourite actions. Refresh and load-more both call
 * mPresenter.articlesHot with a page size of 20. The flag field tells the articlesHot callback
 * whether to replace or append the list. Like and favourite replies from the presenter are merged
 * back into the matching list item. A filter screen opened for result can swap in a different
 * ArticleHot, which triggers a fresh page 1 load.
 */
package com.velrania.fyapp.mvp.show.article.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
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
import com.velrania.fyapp.data.adapter.ColumnArticleViewProvider;
import com.velrania.fyapp.data.adapter.ColumnPicViewProvider;
import com.velrania.fyapp.data.adapter.ColumnVideoViewProvider;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.column.Article1;
import com.velrania.fyapp.data.entity.column.Article2;
import com.velrania.fyapp.data.entity.column.Article3;
import com.velrania.fyapp.mvp.show.article.category.ArticleCategoryActivity;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

public class ArticleListActivity extends BaseActivity<ArticleListContract.View, ArticleListContract.Presenter> implements ArticleListContract.View, ColumnArticleViewProvider.OnItemListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_type)
    LRecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    MyAdapter adapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_titleRight)
    ImageView filter;
    /**
     * Copied from the launching ArticleHot and sent to the filter screen. It is not updated when a
     * filter result arrives.
     */
    String id;
    /**
     * The last page number accepted into the list. It is reset to 1 on refresh and advances only
     * when a load-more reply brings items.
     */
    int pageNum = 1;
    /**
     * True after onLoadMore and false after onRefresh, so articlesHot knows whether a reply is an
     * appended page or a replacement first page.
     */
    boolean flag = false;
    ArticleHot articleHot;
    /**
     * show decides whether the filter icon is visible, and isBox is forwarded unchanged on every
     * articlesHot request.
     */
    boolean show;
    boolean isBox;

    @OnClick(R.id.tv_filter)
    void filter() {
        startActivityForResult(new Intent(this, ArticleCategoryActivity.class)
                .putExtra("id", id), 23);
    }

    @OnClick(R.id.tv_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        articleHot = (ArticleHot) getIntent().getSerializableExtra("ArticleHot");
        // Without an ArticleHot there is no column id to load, so the activity closes before init
        // or onRefresh can run.
        if (articleHot == null) {
            finish();
            return;
        }
        id = articleHot.id;
        show = getIntent().getBooleanExtra("show", false);
        isBox = getIntent().getBooleanExtra("isBox", false);
        init();
        onRefresh();
    }

    private void init() {
        if (articleHot.name != null) tv_title.setText(articleHot.name);
        typeface(tv_title);
        if (show) {
            filter.setImageResource(R.mipmap.screen);
            filter.setVisibility(View.VISIBLE);
        } else filter.setVisibility(View.GONE);
        // Each item is rendered by the provider registered for its runtime class: Article1,
        // Article2 or Article3. All three providers report like and favourite taps back to this
        // activity.
        adapter = new MyAdapter(new Items());
        ColumnArticleViewProvider columnArticleViewProvider = new ColumnArticleViewProvider();
        ColumnPicViewProvider columnPicViewProvider = new ColumnPicViewProvider();
        ColumnVideoViewProvider columnVideoViewProvider = new ColumnVideoViewProvider();
        adapter.register(Article1.class, columnArticleViewProvider);
        adapter.register(Article2.class, columnPicViewProvider);
        adapter.register(Article3.class, columnVideoViewProvider);
        columnPicViewProvider.setOnItemListener(this);
        columnArticleViewProvider.setOnItemListener(this);
        columnVideoViewProvider.setOnItemListener(this);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFooterViewColor(R.color.tab, R.color.tab, R.color.transparent);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
    }

    @Override
    protected ArticleListContract.Presenter initPresenter() {
        return new ArticleListPresenter();
    }

    @Override
    public void articlesHot(boolean status, ResultList<Article> articleResultList, String errorMsg) {
        // The refresh indicator is cleared for every reply, including failures, before the result
        // is applied.
        recyclerView.refreshComplete(1);
        if (status) {
            // Load-more path: a null or empty page turns on the no-more footer and leaves pageNum
            // alone. Otherwise pageNum advances and the items are appended; for example, it goes
            // from 1 to 2 once page 2 arrives with items.
            if (flag) {
                if (articleResultList.getList() == null || articleResultList.getList().size() == 0)
                    recyclerView.setNoMore(true);
                else {
                    pageNum++;
                    adapter.addList(new Items(articleResultList.getList()));
                }
            } else {
                // Refresh path: the no-more state is cleared, then the list is replaced. When page
                // 1 has no items, the list is cleared and emptyView is shown instead.
                recyclerView.setNoMore(false);
                if (articleResultList.getList() == null || articleResultList.getList().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.setItems(new Items());
                } else {
                    adapter.setItems(articleResultList.getList());
                    emptyView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            T.showS(this, errorMsg);
        }
    }

    @Override
    public void zan(boolean status, Article article, String errorMsg) {
        if (status) {
            if (article.isPraise) {
                T.showS(this, "点赞成功");
            } else {
                T.showS(this, "取消点赞");
            }
            // The returned article is matched to a list item with indexOf. Only isPraise and
            // praiseCount are copied onto that existing item before the list redraws.
            Article i = (Article) adapter.getItems().get(adapter.getItems().indexOf(article));
            i.isPraise = article.isPraise;
            i.praiseCount = article.praiseCount;
            adapter.notifyDataSetChanged();
        } else {
            T.showS(this, errorMsg);
        }
    }

    @Override
    public void collection(boolean status, Article articles, String errorMsg) {
        if (status) {
            if (articles.isCollection) {
                T.showS(this, "收藏成功");
            } else {
                T.showS(this, "取消收藏");
            }
            // Same merge as zan, copying isCollection and collectCount onto the matching item.
            Article i = (Article) adapter.getItems().get(adapter.getItems().indexOf(articles));
            i.isCollection = articles.isCollection;
            i.collectCount = articles.collectCount;
            adapter.notifyDataSetChanged();
        } else {
            T.showS(this, errorMsg);
        }
    }

    @Override
    public void onRefresh() {
        // pageNum is reset before the request, and the request reads articleHot.id, so after a
        // filter result the newly chosen column is loaded.
        pageNum = 1;
        mPresenter.articlesHot(isBox, articleHot.id, "20", String.valueOf(pageNum));
        flag = false;
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after pageNum without changing it. articlesHot increments pageNum only
        // if that page is non-empty.
        mPresenter.articlesHot(isBox, articleHot.id, "20", String.valueOf((pageNum + 1)));
        flag = true;
    }

    Article article1;

    @Override
    public void setZanListener(Article user) {
        article1 = user;
        // When Self.needLogin returns true, the tap ends here and no request is sent.
        if (Self.needLogin(this)) return;
        mPresenter.zan(user);
    }

    @Override
    public void setCollectListener(Article user) {
        article1 = user;
        if (Self.needLogin(this)) return;
        mPresenter.collection(user);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // The returned ArticleHot replaces the current one, and its id drives the onRefresh
            // that follows.
            articleHot = (ArticleHot) data.getSerializableExtra("ArticleHot");
            if (articleHot.name != null) tv_title.setText(articleHot.name);
            onRefresh();
        }
    }


}
