/*
 * Adds a header to the channel's article list, holding a banner carousel, a row of hot-event links
 * and a list of hot lives. onViewCreated lets the base class build the article list, then inflates
 * the header and adds it through the base's lRecyclerViewAdapter. Each refresh sends the base's
 * article request plus three more, for banners, hot events and hot lives. Each answer fills its
 * own part of the header; a failure shows a toast and leaves that part unchanged.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.adapter.ListLiveProvider;
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.Banner;
import com.velrania.fyapp.data.entity.live.LiveHot;
import com.velrania.fyapp.util.LocalImageHolderView;
import com.velrania.fyapp.util.MyAdapter;

import java.util.List;

/**
 * The recommend channel: banners, hot events and hot lives above the channel's articles. Banners
 * and events open by their type, as on the heritage page.
 */
public class TabRecommendFragment extends TabBaseFragment<TabRecommendContract.View, TabRecommendContract.Presenter> implements TabRecommendContract.View {
    ConvenientBanner<Banner> banner;
    LinearLayout ll_hot;
    MyAdapter liveAdapter;

    @Override
    protected TabRecommendContract.Presenter initPresenter() {
        return new TabRecommendPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inflated against rv_article with attach set to false, so the layout params come from the
        // list and the view is attached only as a header.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.head_tab_recommend, rv_article, false);
        banner = head.findViewById(R.id.banner);
        ll_hot = head.findViewById(R.id.ll_hot);
        RecyclerView rv_live = head.findViewById(R.id.rv_live);
        rv_live.setLayoutManager(new LinearLayoutManager(getActivity()));
        liveAdapter = new MyAdapter();
        liveAdapter.register(LiveHot.class, new ListLiveProvider());
        rv_live.setAdapter(liveAdapter);
        // This must come after super.onViewCreated, which creates lRecyclerViewAdapter. That call
        // has already run this class's onRefresh, so the banner, event and live requests are sent
        // before these header fields are set.
        lRecyclerViewAdapter.addHeaderView(head);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        mPresenter.listBanner();
        mPresenter.listHotEvent();
        mPresenter.listLiveHot();
    }

    @Override
    public void listBanner(boolean isSuccess, final List<Banner> banners, String err) {
        if (!isSuccess) {
            T.showS(getActivity(), err);
            return;
        }
        // The carousel turns to the next page every 5000 ms. A tap turns the banner into an
        // ArticleHot, with param as id, action as type and text as name, so it opens the same way
        // as a hot event.
        banner.setPages(LocalImageHolderView::new, banners).startTurning(5000).setOnItemClickListener(position -> {
            ArticleHot articleHot = new ArticleHot();
            articleHot.id = banners.get(position).param;
            articleHot.type = banners.get(position).action;
            articleHot.name = banners.get(position).text;
            IntangibleCulturalHeritageFragment.startInfo(getActivity(), articleHot);
        });
    }

    @Override
    public void listHotEvent(boolean isSuccess, List<ArticleHot> articleHots, String err) {
        if (!isSuccess) {
            T.showS(getActivity(), err);
            return;
        }
        // Clears the old entries so that a refresh does not add a second set of events.
        ll_hot.removeAllViews();
        for (final ArticleHot articleHot : articleHots) {
            TextView item = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_hot_event, ll_hot, false);
            typeface(item);
            item.setText(articleHot.name);
            // Each loop variable is final, so every link opens its own event.
            item.setOnClickListener(v -> IntangibleCulturalHeritageFragment.startInfo(getActivity(), articleHot));
            ll_hot.addView(item);
        }
    }

    @Override
    public void listLiveHot(boolean isSuccess, List<LiveHot> liveHots, String err) {
        // Replaces the whole live list with the answer.
        if (isSuccess) liveAdapter.setItems(liveHots);
        else T.showS(getActivity(), err);
    }
}
