/*
 * Pairs the tab page's view and presenter. The presenter's getContentList(batchId) requests the
 * article list, and the view's getContentList receives either the list with a null error or a null
 * list with the error text.
 */
package com.velrania.fyapp.mvp.show.article.legacy.province.fargment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.mvp.show.article.legacy.country.bean.CountryLegacyListBean;

import java.util.List;

public interface ProvinceLegacyFragmentContract {

    interface View extends FDView {

        /**
         * 获得list
         *
         * @param channelList
         * @param error
         */
        void getContentList(List<CountryLegacyListBean> channelList, String error);

    }

    abstract class Presenter extends FDPresenter<ProvinceLegacyFragmentContract.View> {

        /**
         * 获得列表
         *
         * @param batchId
         */
        public abstract void getContentList(String batchId);

    }

}
