/*
 * Finds the seven views of a LegacyArticleProvide.ViewHolder in the inflated article item and
 * assigns them to the holder's fields. unbind clears the target and then every one of those
 * fields.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class LegacyArticleProvide$ViewHolder_ViewBinding implements Unbinder {
    private LegacyArticleProvide.ViewHolder target;

    @UiThread
    public LegacyArticleProvide$ViewHolder_ViewBinding(LegacyArticleProvide.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the layout, naming the field in
        // the error.
        target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
        target.adddress_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'adddress_name'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
        target.img_address = Utils.findRequiredViewAsType(source, R.id.img_address, "field 'img_address'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LegacyArticleProvide.ViewHolder target = this.target;
        // A second unbind throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views.
        target.type_name = null;
        target.adddress_name = null;
        target.title = null;
        target.content = null;
        target.img_pic = null;
        target.tag = null;
        target.img_address = null;
    }
}
