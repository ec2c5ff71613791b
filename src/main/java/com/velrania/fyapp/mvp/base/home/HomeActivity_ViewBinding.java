/*
 * Binds the radio group, the four tab buttons and the navigation bar of HomeActivity to their
 * views by id, and clears those fields again on unbind.
 */
package com.velrania.fyapp.mvp.base.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;
import com.velrania.fyapp.widget.NavigationBar;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so the views must already be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has the wrong type, so binding fails
    // if the layout lacks one of these views.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'radioGroup'", RadioGroup.class);
    target.rab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'rab1'", RadioButton.class);
    target.rab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'rab2'", RadioButton.class);
    target.rab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'rab3'", RadioButton.class);
    target.rab4 = Utils.findRequiredViewAsType(source, R.id.tab4, "field 'rab4'", RadioButton.class);
    target.nb = Utils.findRequiredViewAsType(source, R.id.nb, "field 'nb'", NavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // unbind may run only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rab1 = null;
    target.rab2 = null;
    target.rab3 = null;
    target.rab4 = null;
    target.nb = null;
  }
}
