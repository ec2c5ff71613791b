/*
 * Wires a FreightProvider ViewHolder to its row. The name and img_unify fields get their views,
 * and taps on view_intent and view_check call the holder's viewIntent and viewCheck through
 * DebouncingOnClickListener. unbind clears both fields and removes both click listeners, and it
 * can succeed only once.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class FreightProvider$ViewHolder_ViewBinding implements Unbinder {
    private FreightProvider.ViewHolder target;

    /**
     * These two views are kept so unbind can detach the listeners attached here.
     */
    private View viewIntent;
    private View viewCheck;

    @UiThread
    public FreightProvider$ViewHolder_ViewBinding(final FreightProvider.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.img_unify = Utils.findRequiredViewAsType(source, R.id.img_unify, "field 'img_unify'", ImageView.class);
        // findRequiredView throws and names the method if view_intent is missing; the same holds
        // for view_check below.
        viewIntent = Utils.findRequiredView(source, R.id.view_intent, "method 'viewIntent'");
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
        viewIntent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewIntent();
            }
        });
        viewCheck = Utils.findRequiredView(source, R.id.view_check, "method 'viewCheck'");
        viewCheck.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewCheck();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FreightProvider.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.name = null;
        target.img_unify = null;

        // The listeners are removed before the references are dropped, so the views stop calling
        // into the cleared holder.
        viewIntent.setOnClickListener(null);
        viewIntent = null;
        viewCheck.setOnClickListener(null);
        viewCheck = null;
    }
}
