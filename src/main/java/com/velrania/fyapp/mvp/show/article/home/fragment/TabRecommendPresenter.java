/*
 * Fetches the three header sections of the recommend tab. Each is a separate network call whose
 * success or failure goes to the matching view method. Every call is wrapped in withNet and
 * lifecycle and reported through ApiWrapper.subscriber. Each callback reports only while
 * isActive() holds. On failure the view gets null data together with the error text.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.ArticleHot;
import com.velrania.fyapp.data.entity.Banner;
import com.velrania.fyapp.data.entity.live.LiveHot;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

/**
 * 推荐: the hot events, the hot lives and the banners above the channel's articles.
 */
public class TabRecommendPresenter extends TabRecommendContract.Presenter {
    @Override
    public void listHotEvent() {
        // There is no de-duplication, so each refresh starts a new request and every answer that
        // arrives while the view is active reaches it.
        lifecycle(withNet(ApiWrapper.getInstance().listArticleHot()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<ArticleHot>>() {
                    @Override
                    public void success(List<ArticleHot> data) {
                        if (isActive()) mView.listHotEvent(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        // The data is null here, so the view must check isSuccess before reading
                        // the list.
                        if (isActive()) mView.listHotEvent(false, null, e);
                    }
                }));
    }

    @Override
    public void listLiveHot() {
        lifecycle(withNet(ApiWrapper.getInstance().liveHot()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<LiveHot>>() {
                    @Override
                    public void success(List<LiveHot> data) {
                        if (isActive()) mView.listLiveHot(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        // Same failure path: a null list and the error text.
                        if (isActive()) mView.listLiveHot(false, null, e);
                    }
                }));
    }

    @Override
    public void listBanner() {
        lifecycle(withNet(ApiWrapper.getInstance().listBanner()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<Banner>>() {
                    @Override
                    public void success(List<Banner> data) {
                        if (isActive()) mView.listBanner(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        // Same failure path for banners.
                        if (isActive()) mView.listBanner(false, null, e);
                    }
                }));
    }
}
