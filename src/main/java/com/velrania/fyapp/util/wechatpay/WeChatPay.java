package com.velrania.fyapp.util.wechatpay;

import android.app.Activity;

import com.feimeng.fdroid.utils.RxBus;
import com.velrania.fyapp.data.signal.SignalPayment;

import billing.Cashier;

/**
 * WeChat Pay: hands the server's prepay order to the payment app; the result comes back as a
 * SignalPayment on RxBus, on the main thread.
 */
public class WeChatPay {

    public void wxPay(Activity activity, String prepayId, String nonceStr, String timeStamp, String sign) {
        String payOrder = prepayId == null || sign == null ? null
                : "prepayId=" + prepayId + "&nonceStr=" + nonceStr + "&timeStamp=" + timeStamp + "&sign=" + sign;
        Cashier.pay("wxpay", payOrder, paid -> RxBus.getDefault().post(new SignalPayment(paid)));
    }
}
