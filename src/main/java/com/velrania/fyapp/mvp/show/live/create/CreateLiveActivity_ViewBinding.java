/*
 * Binds CreateLiveActivity's views and clicks. The constructor finds each required view under the
 * root, which is the decor view by default, and assigns it to the matching field. It also attaches
 * debouncing click listeners that call start_live and back. The two clickable views are kept so
 * unbind can detach their listeners; unbind nulls every field and works only once.
 */
package com.velrania.fyapp.mvp.show.live.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  private CreateLiveActivity target;

  /**
   * These are kept only so unbind can remove the click listeners; title_back has no field in the
   * activity, so this is its only reference.
   */
  private View startLiveView;
  private View titleBackView;

  @UiThread
  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    this.target = target;

    target.t_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 't_title'", TextView.class);
    target.title_content = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'title_content'", EditText.class);
    target.length1 = Utils.findRequiredViewAsType(source, R.id.length1, "field 'length1'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.text_length = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'text_length'", TextView.class);
    View view;
    // One lookup serves both the start_live field, which is cast to Button, and the start_live
    // click handler.
    view = Utils.findRequiredView(source, R.id.start_live, "field 'start_live' and method 'start_live'");
    target.start_live = Utils.castView(view, R.id.start_live, "field 'start_live'", Button.class);
    startLiveView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a quick double
    // tap does not request permissions twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_live();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t_title = null;
    target.title_content = null;
    target.length1 = null;
    target.introduction = null;
    target.et_content = null;
    target.text_length = null;
    target.start_live = null;
    target.title = null;

    // Removing the listeners stops the views from holding handlers that refer to the unbound
    // activity.
    startLiveView.setOnClickListener(null);
    startLiveView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
