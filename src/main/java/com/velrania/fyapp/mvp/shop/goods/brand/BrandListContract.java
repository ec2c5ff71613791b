/*
 * Contract for the brand list page: the presenter loads one page, given page number and page size
 * as strings, and the view gets a status flag with either the paged result or an error message.
 */
package com.velrania.fyapp.mvp.shop.goods.brand;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;

/**
 * 类描述：   品牌列表的presenter
 */
public interface BrandListContract {
    abstract class Presenter extends FDPresenter<View> {

        /**
         * 获取品牌列表
         */
        public abstract void listCategory(String pageNum, String pageSize);
    }

    interface View extends FDView {

        void listCategory(boolean status, ResultList<GoodsCategory> categories, String msg);
    }
}
