package com.velrania.fyapp.mvp.shop.goods.detail;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.goods.Goods;

public interface GoodsDetailContract {

    /**
     * On failure, goods is null and msg holds the error text.
     */
    interface View extends FDView {
        void getGoods(boolean status, Goods goods, String msg);
    }

    abstract class Presenter extends FDPresenter<View> {
        /**
         * Loads the goods again by its id.
         */
        public abstract void getGoods(Goods goods);
    }
}
