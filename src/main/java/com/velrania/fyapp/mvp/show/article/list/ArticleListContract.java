/*
 * Pairs the article-list view callbacks with the presenter requests that feed them. Each view
 * method takes a status flag plus either the data or an error message.
 */
package com.velrania.fyapp.mvp.show.article.list;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.column.Article;

public interface ArticleListContract {
    interface View extends FDView {
        void articlesHot(boolean status, ResultList<Article> articleResultList, String errorMsg);

        void zan(boolean status, Article articles, String errorMsg);

        void collection(boolean status, Article articles, String errorMsg);
    }

    abstract class Presenter extends FDPresenter<View> {
        /**
         * The activity passes pageSize and pageNum as strings, for example "20" and "1" on
         * refresh.
         */
        public abstract void articlesHot(boolean isBox,String columnTypeId, String pageSize, String pageNum);

        public abstract void zan(Article id);

        public abstract void collection(Article id);

    }
}
