/*
 * Wires LiveWatchActivity's views and click handlers with ButterKnife. The constructor looks up
 * each required view in the source hierarchy and stores it in the matching target field. For six
 * clickable views it also attaches a debouncing listener that forwards to a target method, and
 * keeps the view in this object's own fields so unbind can detach that listener later. unbind may
 * run only once after construction: it nulls the target fields and the listeners, and a second
 * call throws.
 */
package com.velrania.fyapp.mvp.show.live.watch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.velrania.fyapp.R;
import com.velrania.fyapp.widget.animation.HeartLayout;

public class LiveWatchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a second call.
   */
  private LiveWatchActivity target;

  /**
   * This and the five view fields below exist only so unbind can remove their click listeners.
   * Each is set in the constructor and cleared in unbind.
   */
  private View sendView;

  private View liveStopView;

  private View giftView;

  private View shareView;

  private View closeView;

  private View zanView;

  @UiThread
  public LiveWatchActivity_ViewBinding(LiveWatchActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found. The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveWatchActivity_ViewBinding(final LiveWatchActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has another type. The
    // quoted text names the field in that error message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.PLVideoView, "field 'mVideoView'", PLVideoView.class);
    target.heart_view = Utils.findRequiredViewAsType(source, R.id.heart_view, "field 'heart_view'", HeartLayout.class);
    target.rv_spectator = Utils.findRequiredViewAsType(source, R.id.rv_spectator, "field 'rv_spectator'", RecyclerView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.spectator_count = Utils.findRequiredViewAsType(source, R.id.spectator_count, "field 'spectator_count'", TextView.class);
    target.chat_room = Utils.findRequiredViewAsType(source, R.id.chat_room, "field 'chat_room'", RecyclerView.class);
    target.input_text = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'input_text'", EditText.class);
    // send is both a field and a click target, so the view is fetched once, cast for the field,
    // and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'sendMsg'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not call
    // sendMsg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    target.img_hand = Utils.findRequiredViewAsType(source, R.id.img_hand, "field 'img_hand'", ImageView.class);
    target.buffer = Utils.findRequiredViewAsType(source, R.id.buffer, "field 'buffer'", TextView.class);
    // live_stop is bound as a plain View, and its click calls liveShop rather than a method named
    // after the id.
    view = Utils.findRequiredView(source, R.id.live_stop, "field 'live_stop' and method 'liveShop'");
    target.live_stop = view;
    liveStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveShop();
      }
    });
    // gift, share, close and zan have no field in the target; only their listeners are bound.
    // zan's click goes to heart.
    view = Utils.findRequiredView(source, R.id.gift, "method 'gift'");
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gift();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.zan, "method 'heart'");
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    LiveWatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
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
    target.buffer = null;
    target.live_stop = null;

    // Listeners are removed, not just dropped, because each anonymous listener holds the activity
    // as target and the views can outlive this binding.
    sendView.setOnClickListener(null);
    sendView = null;
    liveStopView.setOnClickListener(null);
    liveStopView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    zanView.setOnClickListener(null);
    zanView = null;
  }
}
