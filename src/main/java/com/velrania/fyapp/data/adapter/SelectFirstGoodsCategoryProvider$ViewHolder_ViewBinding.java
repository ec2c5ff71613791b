/*
 * Binds the single location TextView of a goods category row to the holder's field and sets it
 * back to null on unbind, so the holder no longer holds the view. A missing or mistyped view fails
 * at construction.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class SelectFirstGoodsCategoryProvider$ViewHolder_ViewBinding implements Unbinder {
  private SelectFirstGoodsCategoryProvider.ViewHolder target;

  @UiThread
  public SelectFirstGoodsCategoryProvider$ViewHolder_ViewBinding(
      SelectFirstGoodsCategoryProvider.ViewHolder target, View source) {
    this.target = target;

    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFirstGoodsCategoryProvider.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location = null;
  }
}
