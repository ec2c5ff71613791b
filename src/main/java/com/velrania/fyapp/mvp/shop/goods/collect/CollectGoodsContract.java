/*
 * Pairs the collected-goods screen with its presenter: the presenter pages through collected goods
 * and toggles one item's collected state, and the view receives each outcome as a status flag with
 * either the data or an error message.
 */
package com.velrania.fyapp.mvp.shop.goods.collect;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.goods.Goods;

public interface CollectGoodsContract {
    interface View extends FDView {
        void listGoods(boolean status, ResultList<Goods> persons, String error);

        void goodsCollection(boolean status, Goods goods, String error);

    }

    abstract class Presenter extends FDPresenter<View> {
        public abstract void listGoods(String pageNum, String pageSize);

        public abstract void goodsCollection(Goods goods);

    }
}
