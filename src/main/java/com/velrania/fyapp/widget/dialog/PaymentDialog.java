/*
 * Plain dialog that shows a sum and reports one of two choices. The WeChat and Alipay buttons
 * dismiss it and pass 0 or 1 to choosePay. The close button cancels it, which, like back, fires
 * the cancel listener and so dialogClose.
 */
package com.velrania.fyapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.velrania.fyapp.R;

/**
 * Chooses how to pay the shown sum: WeChat (0) or Alipay (1). Closing it, by its close button or
 * by back, tells dialogClose.
 */
public class PaymentDialog extends Dialog {
    private final TextView money;
    private OnChoosePayListener onChoosePayListener;

    public PaymentDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_payment);
        // The views are looked up right after setContentView in the constructor, so setMoney works
        // even before show.
        money = findViewById(R.id.pay_money);
        findViewById(R.id.pay_wechat).setOnClickListener(v -> choose(0));
        findViewById(R.id.pay_alipay).setOnClickListener(v -> choose(1));
        findViewById(R.id.pay_close).setOnClickListener(v -> cancel());
        setOnCancelListener(dialog -> {
            if (onChoosePayListener != null) onChoosePayListener.dialogClose();
        });
    }

    public void setMoney(String totalPrice) {
        money.setText("¥" + totalPrice);
    }

    public void setOnChoosePayListener(OnChoosePayListener onChoosePayListener) {
        this.onChoosePayListener = onChoosePayListener;
    }

    private void choose(int payType) {
        // Unlike cancel, dismiss does not fire the cancel listener, so choosing a payment never
        // also reports dialogClose.
        dismiss();
        if (onChoosePayListener != null) onChoosePayListener.choosePay(payType);
    }

    public interface OnChoosePayListener {
        void choosePay(int payType);

        void dialogClose();
    }
}
