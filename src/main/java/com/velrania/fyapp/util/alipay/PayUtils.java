package com.velrania.fyapp.util.alipay;

import android.app.Activity;

import billing.Cashier;

/**
 * Alipay: hands the server's signed order string to the payment app. The result arrives later on
 * the main thread, so the listener may be set after payV2.
 */
public class PayUtils {
    private OnAliPayListener onAliPayListener;

    public void payV2(Activity activity, String orderInfo) {
        Cashier.pay("alipay", orderInfo, paid -> {
            if (onAliPayListener == null) return;
            if (paid) {
                onAliPayListener.onSuccess();
            } else {
                onAliPayListener.onFile();
            }
        });
    }

    public void setOnAliPayListener(OnAliPayListener onAliPayListener) {
        this.onAliPayListener = onAliPayListener;
    }

    public interface OnAliPayListener {
        void onSuccess();

        /** The payment failed or was left unpaid. */
        void onFile();
    }
}
