package com.velrania.fyapp.mvp.show.article.comment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.velrania.fyapp.data.entity.comment.CommentArticle;
import com.velrania.fyapp.mvp.show.article.comment.self.CommentArticleContract;

/**
 * The comments of one article: listing and liking them as in my comments, and writing one.
 */
public interface CommentContract {
    interface View extends CommentArticleContract.View {
        void comment(boolean status, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listComment(String articleId, String pageNum, String pageSize);

        public abstract void comment(String articleId, String content);

        public abstract void prise(CommentArticle comment);
    }
}
