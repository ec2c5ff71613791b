/*
 * Connects SearchResultActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's matching field, and attaches click listeners that call clear,
 * addressShow, levelShow, batchShow, back and hideRv. The clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind nulls the activity's view fields and these
 * references; a second call throws IllegalStateException.
 */
package com.velrania.fyapp.mvp.show.article.legacy.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velrania.fyapp.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private SearchResultActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296480;

  private View view2131297545;

  private View view2131297582;

  private View view2131297549;

  private View view2131297513;

  private View view2131296410;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has the wrong type; the string names the
    // field for that error.
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", LRecyclerView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    // The clear icon is both a field and a click target, so it is looked up once, cast, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'clear'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_text = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'empty_text'", TextView.class);
    target.pull_rv = Utils.findRequiredViewAsType(source, R.id.pull_list, "field 'pull_rv'", RecyclerView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'addressShow'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view2131297545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tv_level' and method 'levelShow'");
    target.tv_level = Utils.castView(view, R.id.tv_level, "field 'tv_level'", TextView.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.levelShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch, "field 'tv_batch' and method 'batchShow'");
    target.tv_batch = Utils.castView(view, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.batchShow();
      }
    });
    target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
    target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
    target.img_three = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'img_three'", ImageView.class);
    // title_back and bottom_view have no field in the activity; they are found only to attach back
    // and hideRv.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_view, "method 'hideRv'");
    view2131296410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideRv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind fail at the check above.
    this.target = null;

    target.rv_search_result = null;
    target.search_et = null;
    target.clear = null;
    target.empty_view = null;
    target.empty_text = null;
    target.pull_rv = null;
    target.ll_view = null;
    target.tv_address = null;
    target.tv_level = null;
    target.tv_batch = null;
    target.img_one = null;
    target.img_two = null;
    target.img_three = null;

    // Removing the listeners stops these views from holding references to the activity.
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131297545.setOnClickListener(null);
    view2131297545 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131296410.setOnClickListener(null);
    view2131296410 = null;
  }
}
