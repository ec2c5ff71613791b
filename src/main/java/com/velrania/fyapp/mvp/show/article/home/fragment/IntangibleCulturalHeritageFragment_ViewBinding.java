/*
 * Connects the fragment's rv_view field to the R.id.rv_view view inside the given source view, and
 * clears that field again on unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.velrania.fyapp.mvp.show.article.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velrania.fyapp.R;

public class IntangibleCulturalHeritageFragment_ViewBinding implements Unbinder {
  private IntangibleCulturalHeritageFragment target;

  @UiThread
  public IntangibleCulturalHeritageFragment_ViewBinding(IntangibleCulturalHeritageFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no view with this id or the view is not an
    // LRecyclerView.
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntangibleCulturalHeritageFragment target = this.target;
    // target is set to null on the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_view = null;
  }
}
