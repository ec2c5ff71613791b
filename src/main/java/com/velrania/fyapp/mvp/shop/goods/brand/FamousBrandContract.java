/*
 * Contract for one brand's goods page: the presenter loads a page of goods for a given
 * GoodsCategory, with page number and size as strings, and the view receives a status flag with
 * the paged goods or an error message.
 */
package com.velrania.fyapp.mvp.shop.goods.brand;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.goods.Goods;

/**
 * 类描述：   进入具体品牌商品页面
 */
public interface FamousBrandContract {
    abstract class Presenter extends FDPresenter<View> {

        /**
         * 查询商品列表
         */
        public abstract void listGoods(GoodsCategory goodsCategory, String pageNum, String pageSize);
    }

    interface View extends FDView {

        void listGoods(boolean status, ResultList<Goods> goodses, String msg);
    }
}
