/*
 * Wires an IconProvider.ViewHolder to its views. The constructor finds the icon image and the
 * background view in the inflated item and stores them on the holder. unbind clears both fields
 * and the target.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class IconProvider$ViewHolder_ViewBinding implements Unbinder {
    private IconProvider.ViewHolder target;

    @UiThread
    public IconProvider$ViewHolder_ViewBinding(IconProvider.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the layout lacks this id; the quoted field name
        // appears in that error.
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        IconProvider.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_icon = null;
        target.view_bg = null;
    }
}
