/*
 * Binds the holder's location field to the TextView with id location and clears it on unbind. The
 * lookup throws if the row has no such TextView.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class SelectCityProvider$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityProvider.ViewHolder target;

  @UiThread
  public SelectCityProvider$ViewHolder_ViewBinding(SelectCityProvider.ViewHolder target, View source) {
    this.target = target;

    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityProvider.ViewHolder target = this.target;
    // Each binding can be released once; a repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location = null;
  }
}
