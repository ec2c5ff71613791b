/*
 * The view's listCategory is the callback for the presenter's argument-less listCategory, carrying
 * a status flag, the ResultList of goods categories and a message.
 */
package com.velrania.fyapp.mvp.shop.home;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;

/**
 * The shop tab: its goods categories.
 */
public interface ModuleStoreContract {

    interface View extends FDView {
        void listCategory(boolean status, ResultList<GoodsCategory> categories, String msg);
    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listCategory();
    }
}
