/*
 * Connects ModifyProfileActivity to its layout. It looks up each annotated view and assigns it to
 * the field, and routes clicks on submit, clean and title_back to the matching methods. The views
 * that carry listeners are kept so that unbind can detach them and clear the activity's fields.
 */
package com.velrania.fyapp.mvp.self.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class ModifyProfileActivity_ViewBinding implements Unbinder {
  private ModifyProfileActivity target;

  private View view2131296424;

  private View view2131296477;

  private View view2131297513;

  @UiThread
  public ModifyProfileActivity_ViewBinding(ModifyProfileActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyProfileActivity_ViewBinding(final ModifyProfileActivity target, View source) {
    this.target = target;

    View view;
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Required lookup: a missing view fails at bind time, and the message names both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131296424 = view;
    // Butterknife's DebouncingOnClickListener filters rapid repeated clicks before it calls the
    // activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.clean, "field 'img_clean' and method 'clean'");
    target.img_clean = Utils.castView(view, R.id.clean, "field 'img_clean'", ImageView.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clean();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
    view2131297513 = view;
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
    ModifyProfileActivity target = this.target;
    // unbind works once only: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_name = null;
    target.title = null;
    target.btn_submit = null;
    target.img_clean = null;

    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
