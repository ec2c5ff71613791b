/*
 * Wires RankProvider.ViewHolder's tv_rank field to the view with that id under a root view, and
 * nulls it on unbind. Only one unbind per binding succeeds.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class RankProvider$ViewHolder_ViewBinding implements Unbinder {
  private RankProvider.ViewHolder target;

  @UiThread
  public RankProvider$ViewHolder_ViewBinding(RankProvider.ViewHolder target, View source) {
    this.target = target;

    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_rank = null;
  }
}
