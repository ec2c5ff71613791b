/*
 * Links PaymentSuccessActivity's annotated fields and click methods to views found under a root
 * view, and undoes the links in unbind. The constructor looks up each required view by id and
 * casts it into the target's field. For btn_1, btn_2 and title_back it installs a
 * DebouncingOnClickListener that calls btn1, btn2 or back. Those three views are kept in fields so
 * unbind can remove their listeners. unbind clears the target reference first, so a second call
 * throws IllegalStateException.
 */
package com.velrania.fyapp.mvp.shop.goods.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
  private PaymentSuccessActivity target;

  /**
   * Holds the btn_1 view so unbind can remove its click listener.
   */
  private View view2131296416;

  /**
   * Holds the btn_2 view for the same reason.
   */
  private View view2131296417;

  /**
   * Holds the title_back view, which has a click method but no field in the activity.
   */
  private View view2131297513;

  @UiThread
  public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type ends in an exception whose text includes the quoted
    // description.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.success_text = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'success_text'", TextView.class);
    // Fetched as a plain View first because it both fills a field and receives a click listener.
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn_1' and method 'btn1'");
    target.btn_1 = Utils.castView(view, R.id.btn_1, "field 'btn_1'", TextView.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn_2' and method 'btn2'");
    target.btn_2 = Utils.castView(view, R.id.btn_2, "field 'btn_2'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn2();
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
    PaymentSuccessActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textView = null;
    target.rv_recommend = null;
    target.success_text = null;
    target.btn_1 = null;
    target.btn_2 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners that capture target.
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
  }
}
