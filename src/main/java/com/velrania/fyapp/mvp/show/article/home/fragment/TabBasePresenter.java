/*
 * Implements the article tab presenter shared by tab contracts. listArticle loads a page of
 * articles for a channel, while zan and collection send one article's id and receive the updated
 * Article. Each call wraps an ApiWrapper request in lifecycle(withNet(...)) and reports success or
 * failure to mView with the result or the error text. None of the three shows a loading dialog.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import com.feimeng.fdroid.mvp.model.api.FDApi;
import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.bean.Place;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

/**
 * 全部 栏目 的presenter
 */
public        class TabBasePresenter<V extends TabBaseContract.View> extends TabBaseContract.Presenter<V> {
    @Override
    public void listArticle(Channel channel, String pageNum, String pageSize) {
        // districtCode stays null unless the channel is location-based; a location channel uses
        // the stored Place's code, or "0" when no Place is stored. Example: isLocation is true and
        // Place.get() returns null, so districtCode is "0".
        String districtCode = null;
        if (channel.isLocation) {
            Place place = Place.get();
            districtCode = place != null ? place.getUseCode() : "0";
        }
        // The paging values are passed through unchanged as strings; isAll and id come from the
        // channel.
        lifecycle(withNet(ApiWrapper.getInstance().listArticle(channel.isAll, channel.id, districtCode, pageNum, pageSize)))
                .subscribe(FDApi.subscriber(new ApiFinish2<ResultList<Article>>() {
                    @Override
                    public void success(ResultList<Article> articleResultList) {
                        if (isActive()) {
                            mView.listArticle(true, articleResultList, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) {
                            mView.listArticle(false, null, e);
                        }
                    }
                }));
    }

    /**
     * Sends only the article's id, so articleHots must not be null; the view receives the Article
     * returned by the request, not the one passed in.
     */
    @Override
    public void zan(Article  articleHots) {
        lifecycle(withNet(ApiWrapper.getInstance().setArticleZan(articleHots.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Article>() {
                    @Override
                    public void success(Article article) {
                        mView.zan(true, article, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        mView.zan(false, null, e);
                    }
                }));
    }

    /**
     * Works like zan but calls setArticleCollection and reports the result to mView.collection.
     */
    @Override
    public void collection(Article  articleHots) {
        lifecycle(withNet(ApiWrapper.getInstance().setArticleCollection(articleHots.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Article>() {
                    @Override
                    public void success(Article article) {
                        mView.collection(true, article, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        mView.collection(false, null, e);
                    }
                }));
    }

}
