/*
 * Links the single video_name text view of a LiveVideoProvider.ViewHolder to R.id.video_name,
 * checking that it is a TextView, and unbind nulls it again.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class LiveVideoProvider$ViewHolder_ViewBinding implements Unbinder {
  private LiveVideoProvider.ViewHolder target;

  @UiThread
  public LiveVideoProvider$ViewHolder_ViewBinding(LiveVideoProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.video_name = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'video_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoProvider.ViewHolder target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_name = null;
  }
}
