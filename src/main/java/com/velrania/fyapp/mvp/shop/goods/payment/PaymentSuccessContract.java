/*
 * Declares the suggested-goods request and its callback: the view's goodsGuess receives a success
 * flag, the list and an error message.
 */
package com.velrania.fyapp.mvp.shop.goods.payment;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.goods.Goods;

import java.util.List;

public interface PaymentSuccessContract {

    abstract class Presenter extends FDPresenter<View> {

        public abstract void goodsGuess();

    }

    interface View extends FDView {

        void goodsGuess(boolean status, List<Goods> goodsList, String message);
    }

}
