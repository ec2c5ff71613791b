/*
 * Binds the five views of a ListLiveProvider.ViewHolder, the cover image and the name, time,
 * status and host text views, to their layout ids. Each lookup fails with an error naming the
 * field if the view is absent or of another type. unbind drops all five references and clears
 * target.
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

public class ListLiveProvider$ViewHolder_ViewBinding implements Unbinder {
  private ListLiveProvider.ViewHolder target;

  @UiThread
  public ListLiveProvider$ViewHolder_ViewBinding(ListLiveProvider.ViewHolder target, View source) {
    this.target = target;

    target.liveImg = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'liveImg'", ImageView.class);
    target.liveName = Utils.findRequiredViewAsType(source, R.id.liveName, "field 'liveName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.liveStatus = Utils.findRequiredViewAsType(source, R.id.liveStatus, "field 'liveStatus'", TextView.class);
    target.liveUser = Utils.findRequiredViewAsType(source, R.id.liveUser, "field 'liveUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListLiveProvider.ViewHolder target = this.target;
    // Guards against clearing twice: after the first unbind target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveImg = null;
    target.liveName = null;
    target.time = null;
    target.liveStatus = null;
    target.liveUser = null;
  }
}
