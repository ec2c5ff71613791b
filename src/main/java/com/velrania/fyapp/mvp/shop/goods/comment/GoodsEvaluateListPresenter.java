/*
 * Presenter that fetches one page of a goods item's comments and toggles praise on a comment
 * through ApiWrapper. Each call is wrapped by withNet and lifecycle and subscribed through
 * ApiWrapper.subscriber. Success and failure both reach the view's matching method: data is null
 * on failure and the error is null on success.
 */
package com.velrania.fyapp.mvp.shop.goods.comment;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.mvp.model.api.bean.ResultList;
import com.velrania.fyapp.data.entity.GoodsEvaluate;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class GoodsEvaluateListPresenter extends GoodsEvaluateListContract.Presenter {

    @Override
    public void listGoodsEvaluate(Goods goods, String page, String limit) {
        // Only goods.id is sent to the server. Page and limit pass through as the strings the
        // activity built, e.g. "2" and "20".
        lifecycle(withNet(ApiWrapper.getInstance().listGoodsEvaluate(goods.id, page, limit))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<ResultList<GoodsEvaluate>>() {

                    @Override
                    public void success(ResultList<GoodsEvaluate> resultList) {
                        // The view is called only while isActive() is true, here and in every
                        // other callback of this class.
                        if (isActive()) {
                            mView.listGoodsEvaluate(true, resultList, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        if (isActive()) {
                            mView.listGoodsEvaluate(false, null, message);
                        }
                    }
                })
        );
    }

    @Override
    public void prise(GoodsEvaluate evaluate) {
        // The server answers with the updated comment, which the view uses for the new isPraise
        // and praiseCount.
        lifecycle(withNet(ApiWrapper.getInstance().setGoodsEvaluatePraise(evaluate.id))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<GoodsEvaluate>() {

                    @Override
                    public void success(GoodsEvaluate evaluate) {
                        if (isActive()) {
                            mView.prise(true, evaluate, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        if (isActive()) {
                            mView.prise(false, null, message);
                        }
                    }
                })
        );
    }

}
