/*
 * Links a category filter screen to its presenter: the presenter fetches the sub-categories of a
 * category id, and the view receives them through listCategory.
 */
package com.velrania.fyapp.mvp.shop.goods.filter;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.Names;

import java.util.List;

public interface CategoryFilterContract {

    interface View extends FDView {
        /**
         * Answers the presenter's listCategory call; status tells whether the load worked.
         */
        void listCategory(boolean status, List<Names> categories, String msg);
    }

    abstract class Presenter extends FDPresenter<View> {
        /**
         * Loads the sub-categories of the category with that id.
         */
        public abstract void listCategory(String id);
    }
}
