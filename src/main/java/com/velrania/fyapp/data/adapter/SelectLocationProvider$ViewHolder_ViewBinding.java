/*
 * Fills the holder's location field with the row's TextView of id location and drops it again on
 * unbind. The lookup fails if that id is absent or the view is not a TextView.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class SelectLocationProvider$ViewHolder_ViewBinding implements Unbinder {
  private SelectLocationProvider.ViewHolder target;

  @UiThread
  public SelectLocationProvider$ViewHolder_ViewBinding(SelectLocationProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationProvider.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location = null;
  }
}
