/*
 * Wires an OrganizationProvider.ViewHolder's text field and icon to views found by id under a root
 * view, and nulls both on unbind. A second unbind throws because target is cleared first.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class OrganizationProvider$ViewHolder_ViewBinding implements Unbinder {
  private OrganizationProvider.ViewHolder target;

  @UiThread
  public OrganizationProvider$ViewHolder_ViewBinding(OrganizationProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if et_organization is missing from the layout or is not an
    // EditText.
    target.et_organization = Utils.findRequiredViewAsType(source, R.id.et_organization, "field 'et_organization'", EditText.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationProvider.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_organization = null;
    target.mode = null;
  }
}
