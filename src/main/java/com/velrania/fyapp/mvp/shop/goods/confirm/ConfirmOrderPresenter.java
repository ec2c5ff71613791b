/*
 * Presenter for order confirmation that talks to the server through ApiWrapper. setOrderGoods
 * flattens the order's goods into mGoods and keeps its tradeCode. changeAddress and confirmOrder
 * both send those goods, joined with commas by ListToString.implode, together with the address id
 * and tradeCode, so setOrderGoods must be called first. The two payment calls send only the
 * PayOrder id. Every result reaches the view's matching method with either data or an error
 * message.
 */
package com.velrania.fyapp.mvp.shop.goods.confirm;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.utils.L;
import com.google.gson.Gson;
import com.velrania.fyapp.data.entity.Address;
import com.velrania.fyapp.data.entity.GoodsItem;
import com.velrania.fyapp.data.entity.OrderGoods;
import com.velrania.fyapp.data.entity.ShopGoods;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.data.entity.pay.PayAlipay;
import com.velrania.fyapp.data.entity.pay.PayOrder;
import com.velrania.fyapp.data.entity.pay.PayWxPay;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.util.ListToString;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter {

    private String tradeCode;
    private List<Goods> mGoods;

    @Override
    public void setOrderGoods(OrderGoods orderGoods) {
        // Rebuilt from scratch on each call. Goods from all shops go into one list in shop order,
        // then item order. Example: shop A with items a1 and a2 plus shop B with b1 gives [a1, a2,
        // b1].
        mGoods = new ArrayList<>();
        for (ShopGoods shopGood : orderGoods.shopGoods) {
            for (GoodsItem goodsItem : shopGood.goodsItems) {
                mGoods.add(goodsItem.goods);
            }
        }
        tradeCode = orderGoods.tradeCode;
    }

    @Override
    public void changeAddress(Address address) {
        // Asks the server to recompute the order for the new address with the same goods and trade
        // code. The returned OrderGoods carries the total, address and goods the view then shows.
        lifecycle(withNet(ApiWrapper.getInstance().cartsClearing(ListToString.implode(mGoods, ","), address.id, tradeCode))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<OrderGoods>() {
                    @Override
                    public void success(OrderGoods orderGoods) {
                        if (isActive()) {
                            mView.changeAddress(true, orderGoods, null);
                        }
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        if (isActive()) {
                            mView.changeAddress(false, null, message);
                        }
                    }
                })
        );

    }

    @Override
    public void confirmOrder(Address address, List<ShopRemark> shopRemarks, String name) {
        Gson gson = new Gson();
        // The remarks travel as one JSON string built by Gson from the ShopRemark list, with one
        // object per shop holding its shopId and remark.
        String remark = gson.toJson(shopRemarks);
        L.d("shopRemarks:"+remark);
        lifecycle(withNet(ApiWrapper.getInstance().orderConfirm(ListToString.implode(mGoods, ","), address.id, remark,tradeCode, name))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<PayOrder>() {
                    @Override
                    public void success(PayOrder payOrder) {
                        mView.confirmOrder(true, payOrder, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        mView.confirmOrder(false, null, message);
                    }
                })
        );
    }

    @Override
    public void alipay(PayOrder payOrder) {

        lifecycle(withNet(ApiWrapper.getInstance().payAlipay(payOrder.id, "1"))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<PayAlipay>() {
                    @Override
                    public void success(PayAlipay alipay) {
                        mView.alipay(true, alipay, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        mView.alipay(false, null, message);
                    }
                })
        );

    }

    @Override
    public void wxPay(PayOrder payOrder) {

        lifecycle(withNet(ApiWrapper.getInstance().payWxPay(payOrder.id, "1"))).subscribe(
                ApiWrapper.subscriber(new ApiFinish2<PayWxPay>() {
                    @Override
                    public void success(PayWxPay wxPay) {
                        mView.wxPay(true, wxPay, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String message) {
                        mView.wxPay(false, null, message);
                    }
                })
        );

    }

    /**
     * One shop's note for the order: a plain holder that confirmOrder serializes with Gson.
     * Because it is a non-static inner class, creating one needs an enclosing presenter instance.
     */
    public class ShopRemark {
        public String shopId;
        public String remark;
    }

}
