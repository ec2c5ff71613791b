/*
 * Loads one goods again by the id of the goods it is given. It passes the server's goods to the
 * view while isActive() is true, or null with the message on failure.
 */
package com.velrania.fyapp.mvp.shop.goods.detail;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

public class GoodsDetailPresenter extends GoodsDetailContract.Presenter {

    @Override
    public void getGoods(Goods goods) {
        lifecycle(withNet(ApiWrapper.getInstance().getGoods(goods.id)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<Goods>() {
                    @Override
                    public void success(Goods goods) {
                        // The goods handed to the view is the callback's parameter, which shadows
                        // the method's argument, so the view receives the server's object rather
                        // than the one passed in.
                        if (isActive()) {
                            mView.getGoods(true, goods, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        if (isActive()) {
                            mView.getGoods(false, null, msg);
                        }
                    }
                }));
    }
}
