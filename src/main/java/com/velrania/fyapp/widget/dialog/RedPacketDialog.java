/*
 * Dialog in the CustomProgressDialog style whose submit button passes the trimmed texts of its
 * amount and message fields to the ChoosePayment callback given at construction.
 */
package com.velrania.fyapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.velrania.fyapp.R;

/**
 * The reward red packet: an amount and a message, handed to the screen that opened it.
 */
public class RedPacketDialog extends Dialog {
    private final ChoosePayment choosePayment;

    /**
     * The callback is called on every submit, and the dialog itself stays open afterwards.
     */
    public RedPacketDialog(Context context, ChoosePayment choosePayment) {
        super(context, R.style.CustomProgressDialog);
        this.choosePayment = choosePayment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet);
        final EditText money = findViewById(R.id.money);
        final EditText content = findViewById(R.id.content);
        // Both texts are only trimmed, with no check for a number or for emptiness here, so an
        // empty field arrives as an empty string.
        findViewById(R.id.btn_submit).setOnClickListener(v ->
                choosePayment.onChoose(money.getText().toString().trim(), content.getText().toString().trim()));
    }

    public interface ChoosePayment {
        void onChoose(String money, String content);
    }
}
