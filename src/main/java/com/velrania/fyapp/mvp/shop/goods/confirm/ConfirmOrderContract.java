/*
 * Contract for order confirmation. The presenter first receives the order through setOrderGoods.
 * It then changes the address, confirms the order with per-shop remarks and a name, and requests
 * Alipay or WeChat Pay data for a PayOrder. The view gets each result as a status flag with either
 * data or an error message.
 */
package com.velrania.fyapp.mvp.shop.goods.confirm;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.feimeng.fdroid.mvp.base.FDView;
import com.velrania.fyapp.data.entity.Address;
import com.velrania.fyapp.data.entity.OrderGoods;
import com.velrania.fyapp.data.entity.pay.PayAlipay;
import com.velrania.fyapp.data.entity.pay.PayOrder;
import com.velrania.fyapp.data.entity.pay.PayWxPay;

import java.util.List;

public interface ConfirmOrderContract {

    interface View extends FDView {

        void changeAddress(boolean status, OrderGoods shopGoods, String error);
        void confirmOrder(boolean status, PayOrder payOrder, String error);
        void alipay(boolean status, PayAlipay alipay, String error);
        void wxPay(boolean status, PayWxPay wxPay, String error);
    }

    abstract class Presenter extends FDPresenter<View> {

        public abstract void setOrderGoods(OrderGoods orderGoods);

        public abstract void changeAddress(Address default_address);

        public abstract void confirmOrder(Address address, List<ConfirmOrderPresenter.ShopRemark> shopRemarks, String name);
        public abstract void alipay(PayOrder payOrder);
        public abstract void wxPay(PayOrder payOrder);

    }


}
