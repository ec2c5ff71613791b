/*
 * Fills the seven view fields of a search article holder by looking up each id in the row. unbind
 * nulls the same fields so the holder stops referencing its views, and a missing id or wrong
 * widget type fails here at construction.
 */
package com.velrania.fyapp.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrania.fyapp.R;

public class SearchLegacyArticleProvide$ViewHolder_ViewBinding implements Unbinder {
  private SearchLegacyArticleProvide.ViewHolder target;

  @UiThread
  public SearchLegacyArticleProvide$ViewHolder_ViewBinding(SearchLegacyArticleProvide.ViewHolder target,
      View source) {
    this.target = target;

    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    // Field adddress_name is bound to layout id address_name; the spellings differ, so renaming
    // either side means changing this line.
    target.adddress_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'adddress_name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.img_address = Utils.findRequiredViewAsType(source, R.id.img_address, "field 'img_address'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLegacyArticleProvide.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type_name = null;
    target.adddress_name = null;
    target.title = null;
    target.content = null;
    target.img_pic = null;
    target.tag = null;
    target.img_address = null;
  }
}
