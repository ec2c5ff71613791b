/*
 * Wires the three child views of a LegacyProvider.ViewHolder to their layout ids and clears them
 * again. The constructor looks up each view by id and checks its type. unbind nulls the same
 * fields and may run only once per binding.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;
import com.velrania.fyapp.util.CircleImageView;

public class LegacyProvider$ViewHolder_ViewBinding implements Unbinder {
  private LegacyProvider.ViewHolder target;

  @UiThread
  public LegacyProvider$ViewHolder_ViewBinding(LegacyProvider.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img_legacy, "field 'img'", CircleImageView.class);
    target.tvLegacyShow = Utils.findRequiredViewAsType(source, R.id.tv_legacy_show, "field 'tvLegacyShow'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_legacy, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegacyProvider.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvLegacyShow = null;
    target.title = null;
  }
}
