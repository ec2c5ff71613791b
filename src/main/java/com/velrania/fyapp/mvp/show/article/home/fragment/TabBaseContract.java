/*
 * Declares the view and presenter pair for an article tab. The presenter loads a page of articles
 * for a channel and toggles like or favorite, and the view receives each outcome as a success
 * flag, data and error text.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.Channel;
import com.velrania.fyapp.data.entity.column.Article;

public interface TabBaseContract {
    interface View extends FDView {
        void listArticle(boolean isSuccess, ResultList<Article> articleHots, String err);

        /**
         * 点赞
         */
        void zan(boolean isSuccess, Article articleHots, String err);

        /**
         * 收藏
         */
        void collection(boolean isSuccess, Article articleHots, String err);
    }

    /**
     * Generic over the view type, so derived contracts can add methods to their view and still
     * reuse this presenter.
     */
    abstract class Presenter<V extends View> extends FDPresenter<V> {

        abstract public void listArticle(Channel channel, String pageNum, String pageSize);

        abstract public void zan(Article article);

        abstract public void collection(Article article);
    }
}
