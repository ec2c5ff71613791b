/*
 * Sends three independent requests about an article's comments: a page of comments, a new comment,
 * and a like. Each wraps its ApiWrapper call in lifecycle and withNet. Each answers the view
 * method of the same name with a flag, the data or null, and the message, only while isActive()
 * holds. The methods share no state.
 */
package com.velrania.fyapp.mvp.show.article.comment;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.comment.CommentArticle;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class CommentPresenter extends CommentContract.Presenter {
    @Override
    public void listComment(String articleId, String pageNum, String pageSize) {
        // The article id, page number and page size are passed through unchanged as strings.
        lifecycle(withNet(ApiWrapper.getInstance().listArticleComment(articleId, pageNum, pageSize))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<ResultList<CommentArticle>>() {
                    @Override
                    public void success(ResultList<CommentArticle> ret) {
                        if (isActive()) mView.listComment(true, ret, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        if (isActive()) mView.listComment(false, null, msg);
                    }
                }));
    }

    @Override
    public void comment(String articleId, String content) {
        // Success has no body (Void), so the view reloads the list itself to show the new comment.
        lifecycle(withNet(ApiWrapper.getInstance().setArticleComment(articleId, content))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<Void>() {
                    @Override
                    public void success(Void ret) {
                        if (isActive()) mView.comment(true, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        if (isActive()) mView.comment(false, msg);
                    }
                }));
    }

    @Override
    public void prise(CommentArticle comment) {
        // Only the comment's id is sent. The returned CommentArticle carries the new like state,
        // which the view copies onto its own item.
        lifecycle(withNet(ApiWrapper.getInstance().setArticleCommentPraise(comment.id))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<CommentArticle>() {
                    @Override
                    public void success(CommentArticle ret) {
                        if (isActive()) mView.prise(true, ret, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        // Failure passes null data, so the view uses only the message.
                        if (isActive()) mView.prise(false, null, msg);
                    }
                }));
    }
}
