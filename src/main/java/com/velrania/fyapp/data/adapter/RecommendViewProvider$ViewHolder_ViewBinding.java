/*
 * Wires RecommendViewProvider.ViewHolder's six image views and six title views to views found by
 * id under a root view. unbind nulls all twelve fields. The constructor and unbind both walk the
 * same twelve fields in the same order, so a field added to the holder must be added to both.
 * After one successful unbind, further calls throw because target is already null.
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

public class RecommendViewProvider$ViewHolder_ViewBinding implements Unbinder {
  private RecommendViewProvider.ViewHolder target;

  @UiThread
  public RecommendViewProvider$ViewHolder_ViewBinding(RecommendViewProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing from source or the view has
    // another type; the layout must therefore contain all six img ids as ImageViews and all six
    // title ids as TextViews.
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
    target.img_5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img_5'", ImageView.class);
    target.img_6 = Utils.findRequiredViewAsType(source, R.id.img_6, "field 'img_6'", ImageView.class);
    target.title_1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'title_1'", TextView.class);
    target.title_2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'title_2'", TextView.class);
    target.title_3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'title_3'", TextView.class);
    target.title_4 = Utils.findRequiredViewAsType(source, R.id.title_4, "field 'title_4'", TextView.class);
    target.title_5 = Utils.findRequiredViewAsType(source, R.id.title_5, "field 'title_5'", TextView.class);
    target.title_6 = Utils.findRequiredViewAsType(source, R.id.title_6, "field 'title_6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendViewProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the null check above reject a second unbind.
    this.target = null;

    // The holder's fields are cleared as well, so it no longer keeps references to the views.
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.img_5 = null;
    target.img_6 = null;
    target.title_1 = null;
    target.title_2 = null;
    target.title_3 = null;
    target.title_4 = null;
    target.title_5 = null;
    target.title_6 = null;
  }
}
