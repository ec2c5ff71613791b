/*
 * Untitled DialogFragment made through getInstance, which stores the message and an icon resource
 * id in its arguments. onCreateView inflates the result layout and fills the icon and text from
 * those arguments.
 */
package com.velrania.fyapp.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrania.fyapp.R;

/**
 * Tells the result of a payment: an icon over a message.
 */
public class PayResultDialog extends DialogFragment {

    /**
     * Unlike constructor fields, arguments survive the fragment being recreated, so the view can
     * be filled again after a restore.
     */
    public static PayResultDialog getInstance(String msg, int iconRes) {
        Bundle args = new Bundle();
        args.putString("msg", msg);
        args.putInt("icon", iconRes);
        PayResultDialog dialog = new PayResultDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay_result, container, false);
        ((ImageView) view.findViewById(R.id.pay_result_icon)).setImageResource(getArguments().getInt("icon"));
        ((TextView) view.findViewById(R.id.pay_result_msg)).setText(getArguments().getString("msg"));
        return view;
    }
}
