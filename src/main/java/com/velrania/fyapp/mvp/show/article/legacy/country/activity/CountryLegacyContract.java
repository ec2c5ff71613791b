/*
 * Pairs the view and presenter for the tag list: the presenter's getCountList(tagIds) starts the
 * request, and the view's getCountList receives either the list with a null error, or a null list
 * with the error message.
 */
package com.velrania.fyapp.mvp.show.article.legacy.country.activity;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;

import java.util.List;

public interface CountryLegacyContract {
    interface View extends FDView {

        void getCountList(List<CountryLegacyListBean> countryLegacyListBean, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void getCountList(String tagIds);
    }
}
