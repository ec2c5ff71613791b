/*
 * Links the recommendation screen to its presenter: the presenter loads one page of a block by id,
 * page number and size, and the view receives a success flag with the page or a message.
 */
package com.velrania.fyapp.mvp.show.article.channel;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.Product;

public interface RecommendationBitContract {
    interface View extends FDView {

        void listRecommend(boolean is, ResultList<Product> data, String msg);
    }

    abstract class Presenter extends FDPresenter<View> {

        public abstract void listRecommend(String id, String pageNum, String pageSize);
    }
}
