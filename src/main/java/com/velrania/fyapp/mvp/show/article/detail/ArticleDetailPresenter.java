/*
 * Six request methods each make one ApiWrapper call, wrapped in lifecycle and withNet. Each
 * forwards its success or failure to a single View callback, and only while isActive() holds. The
 * methods share no state, so they can be called in any order. Those that take an Article read only
 * article.id. getJS builds a JavaScriptInterface bound to the presenter's activity.
 */
package com.velrania.fyapp.mvp.show.article.detail;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.ArticleDetail;
import com.velrania.fyapp.data.entity.account.AccountInfo;
import com.velrania.fyapp.data.entity.article.RewardPay;
import com.velrania.fyapp.data.entity.column.Article;
import com.velrania.fyapp.data.entity.power.Power;
import com.velrania.fyapp.mvp.base.assit.JavaScriptInterface;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

/**
 * Requests of the article screen; results reach the view only while it is active.
 */
public class ArticleDetailPresenter extends ArticleDetailContract.Presenter {

    @Override
    public void getArticleDetail(Article article) {
        // Only the id is sent; the full ArticleDetail comes back to getArticleDetail.
        lifecycle(withNet(ApiWrapper.getInstance().getArticleDetail(article.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<ArticleDetail>() {
                    @Override
                    public void success(ArticleDetail data) {
                        if (isActive()) mView.getArticleDetail(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) mView.getArticleDetail(false, null, e);
                    }
                }));
    }

    @Override
    public void zan(Article article) {
        // The server returns an Article carrying the new like state, which is passed to the view
        // as it is.
        lifecycle(withNet(ApiWrapper.getInstance().setArticleZan(article.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Article>() {
                    @Override
                    public void success(Article data) {
                        if (isActive()) mView.zan(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) mView.zan(false, null, e);
                    }
                }));
    }

    @Override
    public void collection(Article article) {
        // Like zan, the answer is an updated Article, here for the collect state.
        lifecycle(withNet(ApiWrapper.getInstance().setArticleCollection(article.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Article>() {
                    @Override
                    public void success(Article data) {
                        if (isActive()) mView.collection(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) mView.collection(false, null, e);
                    }
                }));
    }

    @Override
    public void userPower() {
        // The result goes to getUserPower, not to a callback named userPower.
        lifecycle(withNet(ApiWrapper.getInstance().userPower()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Power>() {
                    @Override
                    public void success(Power data) {
                        if (isActive()) mView.getUserPower(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) mView.getUserPower(false, null, e);
                    }
                }));
    }

    @Override
    public void getAccountInfo() {
        // The result goes to the view's getAccountInfo callback.
        lifecycle(withNet(ApiWrapper.getInstance().accountInfo()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<AccountInfo>() {
                    @Override
                    public void success(AccountInfo data) {
                        if (isActive()) mView.getAccountInfo(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) mView.getAccountInfo(false, null, e);
                    }
                }));
    }

    @Override
    public void reward(Article article, String money, String psw, String content, String payment) {
        // money, psw, content and payment reach the request unchanged; nothing is checked here.
        // Success carries a RewardPay.
        lifecycle(withNet(ApiWrapper.getInstance().articleReward(article.id, money, psw, content, payment)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<RewardPay>() {
                    @Override
                    public void success(RewardPay data) {
                        if (isActive()) mView.reward(true, data, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String e) {
                        if (isActive()) mView.reward(false, null, e);
                    }
                }));
    }

    @Override
    public Object getJS() {
        // A new instance on each call, bound to whatever getActivity() returns at that moment.
        return new JavaScriptInterface(getActivity());
    }
}
