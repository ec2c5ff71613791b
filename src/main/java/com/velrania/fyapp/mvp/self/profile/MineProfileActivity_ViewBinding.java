/*
 * Connects MineProfileActivity to its layout. The constructor looks up each field's view by ID and
 * assigns it, then attaches click listeners that call the activity's handler methods. unbind
 * reverses this once, nulling the fields and detaching the listeners; after that the binding
 * cannot be used again.
 */
package com.velrania.fyapp.mvp.self.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class MineProfileActivity_ViewBinding implements Unbinder {
  private MineProfileActivity target;

  /**
   * Each of these fields keeps one clickable view found in the constructor, so unbind can remove
   * its listener later.
   */
  private View view2131297513;

  private View view2131296556;

  private View view2131296558;

  private View view2131296562;

  private View view2131296555;

  private View view2131296561;

  private View view2131296557;

  @UiThread
  public MineProfileActivity_ViewBinding(MineProfileActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineProfileActivity_ViewBinding(final MineProfileActivity target, View source) {
    // source is the root searched for every ID; target receives the views and the clicks.
    this.target = target;

    View view;
    // Each required lookup fails if the ID is missing from source or the view is of another class;
    // the quoted text names the field or method in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", ImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.tv_belong = Utils.findRequiredViewAsType(source, R.id.tv_belong, "field 'tv_belong'", TextView.class);
    target.userBelong = Utils.findRequiredViewAsType(source, R.id.userBelong, "field 'userBelong'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.userRank = Utils.findRequiredViewAsType(source, R.id.userRank, "field 'userRank'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.userIntroduction = Utils.findRequiredViewAsType(source, R.id.userIntroduction, "field 'userIntroduction'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.user_real_name = Utils.findRequiredViewAsType(source, R.id.user_real_name, "field 'user_real_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "method 'back'");
    // The view is stored before its listener is set, so unbind can reach it.
    view2131297513 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then doClick
    // forwards to the activity's handler; the same pattern repeats for each edit button below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_icon, "method 'editIcon'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_nick_name, "method 'edit_nick_name'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_nick_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_real_name, "method 'edit_real_name'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_real_name();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_belong, "method 'edit_belong'");
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_belong();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_rank, "method 'edit_rank'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_rank();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_introduction, "method 'edit_introduction'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_introduction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target and then nulling the field makes a second unbind throw instead of clearing
    // twice.
    MineProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references to its views.
    target.title = null;
    target.tv_head = null;
    target.userIcon = null;
    target.tv_nickName = null;
    target.userName = null;
    target.tv_belong = null;
    target.userBelong = null;
    target.tv_rank = null;
    target.userRank = null;
    target.tv_introduction = null;
    target.userIntroduction = null;
    target.tv_phone = null;
    target.userPhone = null;
    target.tv_real_name = null;
    target.user_real_name = null;

    // Removing each listener also releases the anonymous listener, which holds the activity as
    // target.
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
