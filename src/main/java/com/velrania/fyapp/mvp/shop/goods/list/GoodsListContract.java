/*
 * Pairs the goods list screen's two requests with their callbacks. Each presenter method has a
 * same-named view method that receives a success flag, the page of goods, and an error message.
 */
package com.velrania.fyapp.mvp.shop.goods.list;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.goods.Goods;

public interface GoodsListContract  {

    abstract class Presenter extends FDPresenter<GoodsListContract.View> {

        public abstract void listGoods(GoodsCategory goodsCategory,boolean isBox, String pageNum, String pageSize);

        public abstract void search(String goodsName, String pageNum, String pageSize, String categoryId,boolean isBox);
    }

    interface View extends FDView {
        void listGoods(boolean status,ResultList<Goods> goodsList, String message);
        void search(boolean status,ResultList<Goods> goodsList, String message);
    }

}
