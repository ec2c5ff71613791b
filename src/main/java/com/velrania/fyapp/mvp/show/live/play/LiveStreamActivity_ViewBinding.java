/*
 * Connects a LiveStreamActivity to the views of its inflated layout: the constructor looks up each
 * required view by id, stores it in the activity's fields and attaches click listeners that call
 * the activity's handler methods. Eight clickable views are also kept in this object's own fields
 * so that unbind can later detach their listeners. unbind may run only once, after binding, and
 * clears both the activity's view fields and those listeners so the views no longer reach the
 * activity.
 */
package com.velrania.fyapp.mvp.show.live.play;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;
import com.velrania.fyapp.R;
import com.velrania.fyapp.widget.animation.HeartLayout;

/**
 * Implements Unbinder so the owner can release every binding made here through one call.
 */
public class LiveStreamActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LiveStreamActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them; share, switchCamera
   * and zan have no matching activity field, so these are the only references to them.
   */
  private View sendView;
  private View startLiveView;
  private View viewContentView;
  private View closeView;
  private View backView;
  private View shareView;
  private View switchCameraView;
  private View zanView;

  @UiThread
  public LiveStreamActivity_ViewBinding(LiveStreamActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveStreamActivity_ViewBinding(final LiveStreamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error message.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", AspectFrameLayout.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", GLSurfaceView.class);
    target.heart_view = Utils.findRequiredViewAsType(source, R.id.heart_view, "field 'heart_view'", HeartLayout.class);
    target.rv_spectator = Utils.findRequiredViewAsType(source, R.id.rv_spectator, "field 'rv_spectator'", RecyclerView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", Chronometer.class);
    target.spectator_count = Utils.findRequiredViewAsType(source, R.id.spectator_count, "field 'spectator_count'", TextView.class);
    target.chat_room = Utils.findRequiredViewAsType(source, R.id.chat_room, "field 'chat_room'", RecyclerView.class);
    target.input_text = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'input_text'", EditText.class);
    // Clickable views are first found as a plain View and then cast, so the same reference both
    // fills the activity field and receives the listener.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'sendMsg'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // ButterKnife's debouncing listener, so taps in quick succession do not each reach sendMsg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    target.img_hand = Utils.findRequiredViewAsType(source, R.id.img_hand, "field 'img_hand'", ImageView.class);
    // The field t_title is bound to the id edit_title; the field name and id differ here.
    target.t_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 't_title'", TextView.class);
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'title_content'", EditText.class);
    target.length1 = Utils.findRequiredViewAsType(source, R.id.length1, "field 'length1'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.text_length = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'text_length'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_live, "field 'start_live' and method 'start_live'");
    target.start_live = Utils.castView(view, R.id.start_live, "field 'start_live'", Button.class);
    startLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_live();
      }
    });
    // view_content is stored as a plain View with no cast, and its click goes to target.a().
    view = Utils.findRequiredView(source, R.id.view_content, "field 'view_content' and method 'a'");
    target.view_content = view;
    viewContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.a();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // share, switchCamera and zan bind only a click method, so the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchCamera, "method 'switchCamera'");
    switchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCamera();
      }
    });
    // The zan id dispatches to heart(), not to a method named after the id.
    view = Utils.findRequiredView(source, R.id.zan, "method 'heart'");
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heart();
      }
    });
  }

  /**
   * Because of CallSuper, a subclass overriding unbind must call this so the activity fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveStreamActivity target = this.target;
    // A second call fails fast here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so view access must
    // stop once unbind has run.
    target.mFrameLayout = null;
    target.mSurfaceView = null;
    target.heart_view = null;
    target.rv_spectator = null;
    target.userIcon = null;
    target.userName = null;
    target.duration = null;
    target.spectator_count = null;
    target.chat_room = null;
    target.input_text = null;
    target.send = null;
    target.img_hand = null;
    target.t_title = null;
    target.title_content = null;
    target.length1 = null;
    target.introduction = null;
    target.et_content = null;
    target.text_length = null;
    target.start_live = null;
    target.view_content = null;
    target.close = null;
    target.back = null;

    // Each anonymous listener holds the activity, so removing them keeps the views from keeping
    // the activity reachable.
    sendView.setOnClickListener(null);
    sendView = null;
    startLiveView.setOnClickListener(null);
    startLiveView = null;
    viewContentView.setOnClickListener(null);
    viewContentView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    switchCameraView.setOnClickListener(null);
    switchCameraView = null;
    zanView.setOnClickListener(null);
    zanView = null;
  }
}
