/*
 * Connects a FormatHolder's tv_value field to the view with id tv_value under source, and clears
 * it on unbind, which can succeed only once.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class FormatValueAdapter$FormatHolder_ViewBinding implements Unbinder {
    private FormatValueAdapter.FormatHolder target;

    @UiThread
    public FormatValueAdapter$FormatHolder_ViewBinding(FormatValueAdapter.FormatHolder target, View source) {
        this.target = target;

        // Throws and names 'tv_value' if that view is absent or is not a TextView.
        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FormatValueAdapter.FormatHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_value = null;
    }
}
