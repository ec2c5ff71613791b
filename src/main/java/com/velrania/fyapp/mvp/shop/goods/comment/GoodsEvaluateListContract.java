/*
 * Contract between the comment list screen and its presenter. The presenter takes a goods item
 * with page and limit strings, or a comment to praise. It reports each outcome to the view as a
 * status flag with either the data or an error message.
 */
package com.velrania.fyapp.mvp.shop.goods.comment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsEvaluate;
import com.velrania.fyapp.data.entity.goods.Goods;

public interface GoodsEvaluateListContract {

    interface View extends FDView {

        void listGoodsEvaluate(boolean status, ResultList<GoodsEvaluate> resultList, String error);

        void prise(boolean status, GoodsEvaluate evaluate, String error);

    }

    abstract class Presenter extends FDPresenter<View> {

        public abstract void listGoodsEvaluate(Goods goods, String page, String limit);

        public abstract void prise(GoodsEvaluate evaluate);

    }

}
