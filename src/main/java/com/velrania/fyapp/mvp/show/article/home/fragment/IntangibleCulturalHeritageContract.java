/*
 * Declares the view and presenter pair for the intangible cultural heritage home screen. The
 * presenter has four load requests; all but topBox take an id. The view gets one callback per
 * request, carrying a success flag, the payload, and an error string that callers use when the
 * flag is false.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.RecommendProduct;
import com.velrania.fyapp.data.entity.article.LegacyTopBox;

import java.util.List;

public interface IntangibleCulturalHeritageContract {
    interface View extends FDView {
        // 顶部盒子
        void topBox(boolean status, LegacyTopBox boxes, String error);
        // 频道
        void listChannel(boolean status, RecommendProduct product, String error);
        // 推荐
        void listRecommend(boolean status, RecommendProduct product, String error);

        /**
         * Unlike the other callbacks, this one receives a list, one RecommendProduct per group
         * row.
         */
        void listProduct(boolean status, List<RecommendProduct> products, String error);
    }

    abstract class Presenter extends FDPresenter<IntangibleCulturalHeritageContract.View> {

        public abstract void topBox();

        public abstract void listChannel(String id);

        public abstract void listRecommend(String id);

        public abstract void listProduct(String id);
    }
}
