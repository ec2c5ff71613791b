/*
 * Copies the view with id userIcon from the row into the holder's userIcon field at construction
 * and clears that field on unbind. findRequiredViewAsType fails at once if the layout lacks that
 * id or the view is not an ImageView.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class RedPacketProvider$ViewHolder_ViewBinding implements Unbinder {
  private RedPacketProvider.ViewHolder target;

  @UiThread
  public RedPacketProvider$ViewHolder_ViewBinding(RedPacketProvider.ViewHolder target, View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketProvider.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
  }
}
