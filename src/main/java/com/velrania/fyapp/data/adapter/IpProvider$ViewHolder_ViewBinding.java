/*
 * Finds the ip_name text view in the inflated item and assigns it to an IpProvider.ViewHolder.
 * unbind nulls that field and the target.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class IpProvider$ViewHolder_ViewBinding implements Unbinder {
    private IpProvider.ViewHolder target;

    @UiThread
    public IpProvider$ViewHolder_ViewBinding(IpProvider.ViewHolder target, View source) {
        this.target = target;

        target.ip_name = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ip_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IpProvider.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ip_name = null;
    }
}
