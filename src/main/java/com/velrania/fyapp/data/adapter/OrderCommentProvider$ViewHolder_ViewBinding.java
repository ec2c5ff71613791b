/*
 * Connects the seven views of an OrderCommentProvider.ViewHolder to the row layout: goods picture,
 * name, price, count, comment field, rating bar and length counter. Field and id names differ in
 * places: goods_number uses R.id.goods_num and myRatingBar uses R.id.rb_2. unbind clears every
 * field and then refuses to run again.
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
import com.velrania.fyapp.util.MyRatingBar;

public class OrderCommentProvider$ViewHolder_ViewBinding implements Unbinder {
  private OrderCommentProvider.ViewHolder target;

  @UiThread
  public OrderCommentProvider$ViewHolder_ViewBinding(OrderCommentProvider.ViewHolder target,
      View source) {
    this.target = target;

    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.goods_number = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goods_number'", TextView.class);
    target.order_comment = Utils.findRequiredViewAsType(source, R.id.order_comment, "field 'order_comment'", TextView.class);
    // The rating bar must be a MyRatingBar, so a view of another type at R.id.rb_2 would fail this
    // lookup.
    target.myRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'myRatingBar'", MyRatingBar.class);
    target.text_length = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'text_length'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommentProvider.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of touching the
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPic = null;
    target.goods_name = null;
    target.goods_price = null;
    target.goods_number = null;
    target.order_comment = null;
    target.myRatingBar = null;
    target.text_length = null;
  }
}
