/*
 * Pairs the category list screen with its presenter: the presenter takes page number and size as
 * strings and reports back through the view's single callback, which carries either the result
 * list or an error message.
 */
package com.velrania.fyapp.mvp.shop.goods.category;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;

public interface CategoryListContract {
    interface View extends FDView {
        /**
         * @param status     true 成功 false 失败
         * @param categories 成功时返回
         * @param error      失败时返回
         */
        void listCategory(boolean status, ResultList<GoodsCategory> categories, String error);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listCategory(String pageNum, String pageSize);
    }
}
