/*
 * DialogFragment that shows an amount and a balance and offers two buttons. getInstance stores
 * both values in the arguments bundle, and onCreateView reads them from there. A tap on either
 * button dismisses the dialog and reports the choice to the listener set with setOnPayment.
 */
package com.velrania.fyapp.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrania.fyapp.R;

/**
 * Asks how to pay an amount: by the balance it shows, or by WeChat.
 */
public class ChoosePayDialog extends DialogFragment {
    /**
     * When this is null, a tap only closes the dialog.
     */
    private OnPayment onPayment;

    public static ChoosePayDialog getInstance(String money, String balance) {
        Bundle args = new Bundle();
        args.putString("money", money);
        args.putString("balance", balance);
        ChoosePayDialog dialog = new ChoosePayDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnPayment(OnPayment onPayment) {
        this.onPayment = onPayment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default theme for that style.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_pay, container, false);
        ((TextView) view.findViewById(R.id.money)).setText("¥" + getArguments().getString("money"));
        ((TextView) view.findViewById(R.id.balance)).setText("余额支付（余额 ¥" + getArguments().getString("balance") + "）");
        // The balance label itself acts as the button for balance payment (type 1), and the wxpay
        // view gives type 2.
        view.findViewById(R.id.balance).setOnClickListener(v -> pay(1));
        view.findViewById(R.id.wxpay).setOnClickListener(v -> pay(2));
        return view;
    }

    private void pay(int type) {
        // The dialog is dismissed before the listener runs, so it is already closing when the
        // payment starts.
        dismiss();
        if (onPayment != null) onPayment.payment(type, null);
    }

    /** type 1 pays by balance, 2 by WeChat; this app sets no pay password, so psw is null. */
    public interface OnPayment {
        void payment(int type, String psw);
    }
}
