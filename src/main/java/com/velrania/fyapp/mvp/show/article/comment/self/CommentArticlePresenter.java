/*
 * Sends the two comment requests through ApiWrapper and passes each answer back to the view. Each
 * call wraps the request observable in withNet and lifecycle, then subscribes with an ApiFinish2.
 * Its success passes status true with the data, and its fail passes status false with the message.
 * Results are dropped whenever isActive() reports false.
 */
package com.velrania.fyapp.mvp.show.article.comment.self;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.comment.CommentArticle;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class CommentArticlePresenter extends CommentArticleContract.Presenter {
    @Override
    public void listComment(String pageNum, String pageSize) {
        lifecycle(withNet(ApiWrapper.getInstance().commentArticle(pageNum, pageSize))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<ResultList<CommentArticle>>() {
                    @Override
                    public void success(ResultList<CommentArticle> ret) {
                        if (isActive())
                            mView.listComment(true, ret, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        if (isActive())
                            mView.listComment(false, null, msg);
                    }
                }));
    }

    @Override
    public void prise(CommentArticle id) {
        // Only the comment's id goes to the server; the view then matches the returned comment
        // against the items it shows.
        lifecycle(withNet(ApiWrapper.getInstance().setArticleCommentPraise(id.id))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<CommentArticle>() {
                    @Override
                    public void success(CommentArticle ret) {
                        if (isActive())
                            mView.prise(true, ret, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        if (isActive())
                            mView.prise(false, null, msg);
                    }
                }));
    }
}
