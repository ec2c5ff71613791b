/*
 * Binds the three fields of a FollowProvider ViewHolder to the avatar, name and follow views of
 * its row, and releases them on unbind.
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

public class FollowProvider$ViewHolder_ViewBinding implements Unbinder {
    private FollowProvider.ViewHolder target;

    @UiThread
    public FollowProvider$ViewHolder_ViewBinding(FollowProvider.ViewHolder target, View source) {
        this.target = target;

        // Field names differ from the ids: img_icon takes userIcon and name takes userName. A
        // missing or mistyped view throws and names the field.
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'img_icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.userName, "field 'name'", TextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared by the first unbind, so any later call throws.
        FollowProvider.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.img_icon = null;
        target.name = null;
        target.follow = null;
    }
}
