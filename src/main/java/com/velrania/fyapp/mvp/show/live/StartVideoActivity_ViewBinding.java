/*
 * Binds StartVideoActivity's player view. The constructor finds the required R.id.jc_video view
 * under the given root, which is the decor view by default, and assigns it to videoPlayer. unbind
 * clears that field and may be called only once.
 */
package com.velrania.fyapp.mvp.show.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class StartVideoActivity_ViewBinding implements Unbinder {
  private StartVideoActivity target;

  @UiThread
  public StartVideoActivity_ViewBinding(StartVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartVideoActivity_ViewBinding(StartVideoActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'videoPlayer'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartVideoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
