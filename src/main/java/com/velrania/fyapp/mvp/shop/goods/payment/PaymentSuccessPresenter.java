/*
 * Fetches suggested goods through ApiWrapper.goodsSearchGuess, wrapped by withNet and lifecycle,
 * and forwards the outcome to the view's goodsGuess. Success passes status true with the list and
 * a null message; failure passes status false, a null list and the error message.
 */
package com.velrania.fyapp.mvp.shop.goods.payment;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import java.util.List;

public class PaymentSuccessPresenter extends PaymentSuccessContract.Presenter {

    @Override
    public void goodsGuess() {
        lifecycle(withNet(ApiWrapper.getInstance().goodsSearchGuess()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<Goods>>() {
                    @Override
                    public void success(List<Goods> goodsList) {
                        mView.goodsGuess(true, goodsList, null);
                    }

                    @Override
                    public void fail(ApiError e, String message) {
                        mView.goodsGuess(false, null, message);
                    }
                }));
    }
}
