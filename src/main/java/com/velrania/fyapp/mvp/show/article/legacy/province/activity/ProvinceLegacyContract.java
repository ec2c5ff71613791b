/*
 * Pairs the province tab screen's view and presenter. The presenter's getBatchList(param) fetches
 * the tag list, and the result comes back through the view's getBatchList as either the list with
 * a null error or a null list with the error text.
 */
package com.velrania.fyapp.mvp.show.article.legacy.province.activity;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.article.BatchTag;

import java.util.List;

public interface ProvinceLegacyContract {

    interface View extends FDView {

        /**
         * 获得文章系列list
         *
         * @param channelList
         * @param error
         */
        void getBatchList(List<BatchTag> channelList, String error);

    }

    abstract class Presenter extends FDPresenter<ProvinceLegacyContract.View> {

        /**
         * 获得文章系列list
         *
         * @param param
         */
        public abstract void getBatchList(String param);

    }
}
