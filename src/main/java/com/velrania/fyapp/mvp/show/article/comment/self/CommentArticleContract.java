/*
 * Pairs the view callbacks for a paged list of article comments and for praising a comment with
 * the presenter requests that produce them. Each view callback gets a status flag, the data on
 * success and an error message on failure.
 */
package com.velrania.fyapp.mvp.show.article.comment.self;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.comment.CommentArticle;

public interface CommentArticleContract {

    interface View extends FDView {
        void listComment(boolean status, ResultList<CommentArticle> date, String error);

        void prise(boolean status, CommentArticle date, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listComment(String pageNum,String pageSize);
        public abstract void prise(CommentArticle comment);
    }
}
