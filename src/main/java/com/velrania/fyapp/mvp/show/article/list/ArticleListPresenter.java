/*
 * Implements the article-list presenter by issuing ApiWrapper requests and reporting each outcome
 * to the view. Each report is a status flag with either the data or the error message. articlesHot
 * loads one page of column articles, while zan and collection send like and favourite requests for
 * a single article.
 */
package com.velrania.fyapp.mvp.show.article.list;

import com.feimeng.fdroid.mvp.model.api.FDApi;
import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class ArticleListPresenter extends ArticleListContract.Presenter {
    /**
     * All four arguments go to ApiWrapper.articlesHot unchanged, and the reply reaches the view
     * only while isActive() is true.
     */
    @Override
    public void articlesHot(boolean isBox,String columnTypeId, String pageSize, String pageNum) {
        lifecycle(withNet(
                ApiWrapper.getInstance().articlesHot(isBox,columnTypeId, pageSize, pageNum)))
                .subscribe(FDApi.subscriber(new ApiFinish2<ResultList<Article>>() {
                    @Override
                    public void success(ResultList<Article> articles) {
                        if (isActive()) mView.articlesHot(true, articles, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        if (isActive()) mView.articlesHot(false, null, errorMsg);
                    }

                }));
    }

    /**
     * Only the article's id is sent. The Article returned by the server is handed to the view,
     * which finds the matching list item and copies the like fields from it.
     */
    @Override
    public void zan(Article id) {
        lifecycle(withNet(ApiWrapper.getInstance().setArticleZan(id.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Article>() {
                    @Override
                    public void success(Article article) {
                        mView.zan(true, article, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        mView.zan(false, null, errorMsg);
                    }
                }));
    }

    /**
     * Mirrors zan for favourites: it sends id.id to setArticleCollection and passes the returned
     * Article or the error message to mView.collection.
     */
    @Override
    public void collection(Article id) {
        lifecycle(withNet(ApiWrapper.getInstance().setArticleCollection(id.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Article>() {
                    @Override
                    public void success(Article article) {
                        mView.collection(true, article, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String errorMsg) {
                        mView.collection(false, null, errorMsg);
                    }
                }));
    }
}
