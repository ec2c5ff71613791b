/*
 * Shows one channel's articles in a list that refreshes on pull and loads more pages on scroll,
 * and lets the user like and collect each article. onViewCreated reads the channel from the
 * arguments, registers a view provider for each article kind, wraps the adapter in an
 * LRecyclerViewAdapter and starts the first refresh. onRefresh and onLoadMore each ask the
 * presenter for a page of 20 and record in isLoadMore which kind of answer listArticle should
 * expect. listArticle then either replaces the items or appends them and moves pageNum forward.
 * Like and collect taps reach the presenter after a login check, and their results update the
 * matching item in place.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.feimeng.fdroid.utils.T;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseFragment;
import com.velrania.fyapp.data.adapter.ColumnArticleViewProvider;
import com.velrania.fyapp.data.adapter.ColumnPicViewProvider;
import com.velrania.fyapp.data.adapter.ColumnVideoViewProvider;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.column.Article1;
import com.velrania.fyapp.data.entity.column.Article2;
import com.velrania.fyapp.data.entity.column.Article3;
import com.velrania.fyapp.util.MyAdapter;

import me.drakeet.multitype.Items;

/**
 * The articles of the channel passed as "Channel", paged, with like and collect. A subclass may
 * put a header above them through {@link #lRecyclerViewAdapter}.
 */
public class TabBaseFragment<V extends TabBaseContract.View, P extends TabBaseContract.Presenter<V>> extends BaseFragment<V, P>
        implements TabBaseContract.View, ColumnArticleViewProvider.OnItemListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv_article)
    LRecyclerView rv_article;
    /**
     * Wraps adapter so the list can carry header views; a subclass adds its header through this
     * field after super.onViewCreated has created it.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;
    MyAdapter adapter;
    Channel channel;
    /**
     * The last page merged into the list. It starts at 1 because a refresh loads page 1, and only
     * a load-more answer that is not empty moves it forward.
     */
    int pageNum = 1;
    /**
     * Set just before each request so that listArticle knows whether to append the answer or
     * replace the list with it.
     */
    boolean isLoadMore;

    /**
     * Puts the channel under the key "Channel", which onViewCreated reads back. A new Bundle
     * replaces any arguments the fragment already had, and the same fragment is returned so the
     * call can be chained.
     */
    public static Fragment withChannel(Fragment fragment, Channel channel) {
        Bundle args = new Bundle();
        args.putSerializable("Channel", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected P initPresenter() {
        // The unchecked cast holds only when P is TabBasePresenter or one of its supertypes; a
        // subclass with a different P overrides this method, as TabRecommendFragment does.
        return (P) new TabBasePresenter<V>();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_base, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must have been built through withChannel; without arguments getArguments()
        // returns null and this line throws.
        channel = (Channel) getArguments().getSerializable("Channel");
        adapter = new MyAdapter();
        ColumnArticleViewProvider articleProvider = new ColumnArticleViewProvider();
        ColumnPicViewProvider picProvider = new ColumnPicViewProvider();
        ColumnVideoViewProvider videoProvider = new ColumnVideoViewProvider();
        articleProvider.setOnItemListener(this);
        picProvider.setOnItemListener(this);
        videoProvider.setOnItemListener(this);
        // Article1, Article2 and Article3 each get their own layout, and all three providers send
        // like and collect taps back to this fragment.
        adapter.register(Article1.class, articleProvider);
        adapter.register(Article2.class, picProvider);
        adapter.register(Article3.class, videoProvider);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        rv_article.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_article.setAdapter(lRecyclerViewAdapter);
        rv_article.setOnRefreshListener(this);
        rv_article.setOnLoadMoreListener(this);
        // Loads the first page at once, so the list fills without the user having to pull.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        // Always asks for page 1 with size 20; pageNum is reset only when the answer arrives.
        mPresenter.listArticle(channel, "1", "20");
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        // Asks for the page after the last one merged. For example, pageNum 3 requests page "4".
        // pageNum goes up only when that page comes back with items, so a failed load asks for the
        // same number again.
        mPresenter.listArticle(channel, String.valueOf(pageNum + 1), "20");
    }

    @Override
    public void listArticle(boolean isSuccess, ResultList<Article> articles, String err) {
        // Stops the refresh or load-more indicator on every answer, including failed ones.
        rv_article.refreshComplete(1);
        if (!isSuccess) {
            T.showS(getActivity(), err);
        } else if (isLoadMore) {
            // A missing or empty page ends paging: the footer shows that there is no more, and
            // pageNum stays as it was.
            if (articles.getList() == null || articles.getList().isEmpty()) rv_article.setNoMore(true);
            else {
                pageNum++;
                adapter.addList(new Items(articles.getList()));
            }
        } else {
            // A refresh restarts paging at page 1 and turns load-more back on if an earlier empty
            // page had turned it off.
            pageNum = 1;
            rv_article.setNoMore(false);
            adapter.setItems(articles.getList());
        }
    }

    @Override
    public void zan(boolean isSuccess, Article article, String err) {
        if (isSuccess) {
            T.showS(getActivity(), article.isPraise ? "点赞成功" : "取消点赞");
            // Looks up the list's own entry that equals the returned article and copies the new
            // like state and count onto it, so the row redraws with the server's values.
            Article item = (Article) adapter.getItems().get(adapter.getItems().indexOf(article));
            item.isPraise = article.isPraise;
            item.praiseCount = article.praiseCount;
            adapter.notifyDataSetChanged();
        } else {
            T.showS(getActivity(), err);
        }
    }

    @Override
    public void collection(boolean isSuccess, Article article, String err) {
        if (isSuccess) {
            T.showS(getActivity(), article.isCollection ? "收藏成功" : "取消收藏");
            // Same lookup as for likes, copying the collect state and count instead.
            Article item = (Article) adapter.getItems().get(adapter.getItems().indexOf(article));
            item.isCollection = article.isCollection;
            item.collectCount = article.collectCount;
            adapter.notifyDataSetChanged();
        } else {
            T.showS(getActivity(), err);
        }
    }

    @Override
    public void setZanListener(Article article) {
        // The like is sent only when Self.needLogin reports that no login is needed first.
        if (!Self.needLogin(getActivity())) mPresenter.zan(article);
    }

    @Override
    public void setCollectListener(Article article) {
        if (!Self.needLogin(getActivity())) mPresenter.collection(article);
    }
}
