/*
 * Defines the shop screen's view callbacks and the presenter requests that produce them, for
 * ShopActivity and ShopPresenter.
 */
package com.velrania.fyapp.mvp.shop.store;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.data.entity.goods.Goods;

public interface ShopContract {

    /**
     * In each callback, ShopPresenter passes true with the data and a null msg on success, or
     * false with null data and the error text on failure.
     */
    interface View extends FDView {
        void listShopGoods(boolean flag, ResultList<Goods> goodsList,String msg);
        void shopCollect(boolean flag, Shop shop,String msg);
        void getShop(boolean flag,Shop shop,String msg);
    }

    abstract class Presenter extends FDPresenter<View>{
        public abstract void listShopGoods(Shop shop,String pageNum,String pageSize);
        public abstract void shopCollect(Shop shop);
        public abstract void getShop(Shop shop);
    }
}
