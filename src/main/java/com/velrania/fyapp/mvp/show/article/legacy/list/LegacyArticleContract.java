/*
 * Pairs the view and presenter for the paged article list: the presenter's
 * getLegacyArticleList(id, type, pageSize, pageNum) starts a request, and the view receives either
 * the page with a null error, or a null page with the error message. The activity passes tagIds or
 * an empty string as type.
 */
package com.velrania.fyapp.mvp.show.article.legacy.list;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.article.LegacyArticle;

public interface LegacyArticleContract {
    interface View extends FDView {

        void getLegacyArticleList(ResultList<LegacyArticle> goodsResultList, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void getLegacyArticleList(String id, String type, String pageSize, String pageNum);
    }
}
