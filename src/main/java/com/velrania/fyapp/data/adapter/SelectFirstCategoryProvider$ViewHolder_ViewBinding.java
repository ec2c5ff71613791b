/*
 * Looks up the TextView with id location in the row, stores it in the holder's location field and
 * nulls that field on unbind. Construction fails if the row has no matching TextView.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class SelectFirstCategoryProvider$ViewHolder_ViewBinding implements Unbinder {
  private SelectFirstCategoryProvider.ViewHolder target;

  @UiThread
  public SelectFirstCategoryProvider$ViewHolder_ViewBinding(SelectFirstCategoryProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFirstCategoryProvider.ViewHolder target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.location = null;
  }
}
