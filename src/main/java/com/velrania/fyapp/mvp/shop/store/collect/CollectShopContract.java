/*
 * Declares the collected-shops view callbacks and the presenter requests behind them, for
 * CollectShopActivity and CollectShopPresenter.
 */
package com.velrania.fyapp.mvp.shop.store.collect;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.Shop;

public interface CollectShopContract {

    /**
     * On success the presenter passes true, the data and a null msg; on failure it passes false,
     * null data and the error text.
     */
    interface View extends FDView {
        void shopCollect(boolean flag, Shop shop, String msg);
        void listShop(boolean flag, ResultList<Shop> collectShopsList, String msg);
    }

    abstract class Presenter extends FDPresenter<View>{
        public abstract void shopCollect(Shop shop);
        public abstract void listShop(String pageNum, String pageSize);
    }
}
