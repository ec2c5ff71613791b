/*
 * Pairs the search screen's view and presenter. The presenter reads and clears stored history
 * directly and requests hot searches by param; that result reaches the view's hotSearch as either
 * a list with a null error or a null list with the error.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.bean.SearchLegacyArticle;

import java.util.List;

public interface LegacyHotSearchContract {

    interface View extends FDView {
        void hotSearch(List<SearchLegacyArticle> searchGoodsList, String error);
    }

    abstract class Presenter extends FDPresenter<LegacyHotSearchContract.View> {

        public abstract List<SearchLegacyArticle> listSearchGoods();

        public abstract void clearSearchGoods();

        public abstract void hotSearch(String param);
    }
}
