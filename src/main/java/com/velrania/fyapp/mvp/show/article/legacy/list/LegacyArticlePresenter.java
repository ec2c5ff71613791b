/*
 * Requests one page of articles through ApiWrapper.legacyList. It passes all four arguments as
 * strings, wraps the call with withNet and lifecycle, and subscribes through FDApi.subscriber.
 * start shows a loading dialog and stop hides it. Both outcomes go to the view's
 * getLegacyArticleList: success passes the page with a null error, and fail passes a null page
 * with the error text. Each is dropped when isActive is false.
 */
package com.velrania.fyapp.mvp.show.article.legacy.list;

import com.feimeng.fdroid.mvp.model.api.FDApi;
import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.FDApiFinish;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.article.LegacyArticle;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class LegacyArticlePresenter extends LegacyArticleContract.Presenter {
    @Override
    public void getLegacyArticleList(String id, String type, String pageSize, String pageNum) {
        lifecycle(withNet(ApiWrapper.getInstance().legacyList(id, type, pageSize, pageNum)))
                .subscribe(FDApi.subscriber(new FDApiFinish<ResultList<LegacyArticle>>() {
                    @Override
                    public void start() {
                        showDialog("");
                    }

                    @Override
                    public void success(ResultList<LegacyArticle> legacyArticleResultList) {
                        if (isActive()){
                            mView.getLegacyArticleList(legacyArticleResultList,null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String error) {
                        if (isActive()){
                            // The page is null here, so the view must check the error before
                            // reading it, as LegacyArticleActivity does.
                            mView.getLegacyArticleList(null,error);
                        }
                    }

                    @Override
                    public void stop() {
                        hideDialog();
                    }
                }));
    }
}
