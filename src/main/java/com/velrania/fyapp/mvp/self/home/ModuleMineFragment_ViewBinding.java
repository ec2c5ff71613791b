/*
 * Connects a ModuleMineFragment to its inflated layout. The constructor looks up each required
 * view in source by resource id, casts it and stores it in a fragment field. For fifteen views it
 * also installs a debounced click listener that calls one fragment method. Those clickable views
 * are kept in view2 to view16 so that unbind can detach them later. unbind reverses the whole
 * binding exactly once, clearing every fragment field and every listener, and a second call
 * throws.
 */
package com.velrania.fyapp.mvp.self.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.velrania.fyapp.R;

public class ModuleMineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * binding was already released.
   */
  private ModuleMineFragment target;

  /**
   * Holds the user_icon view so unbind can remove its click listener; view3 to view16 follow the
   * same pattern, one per clickable view, in the order the constructor binds them.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  /**
   * view10 to view16 keep views that have a click handler but no fragment field, so these fields
   * are the only reference unbind has to them.
   */
  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  /**
   * Binds views in a fixed order. A missing id makes Utils throw IllegalStateException built from
   * the description string, and a view of the wrong class fails the cast. Either way, a layout
   * that does not match fails at bind time, not later through a null field.
   */
  @UiThread
  public ModuleMineFragment_ViewBinding(final ModuleMineFragment target, View source) {
    this.target = target;

    // The third argument only feeds the error message; it does not select the view.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'back'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'message'", ImageView.class);
    target.ours_address = Utils.findRequiredViewAsType(source, R.id.ours_address, "field 'ours_address'", RelativeLayout.class);
    target.ours_comment = Utils.findRequiredViewAsType(source, R.id.ours_comment, "field 'ours_comment'", RelativeLayout.class);
    target.ours_information = Utils.findRequiredViewAsType(source, R.id.ours_information, "field 'ours_information'", RelativeLayout.class);
    target.ours_friends = Utils.findRequiredViewAsType(source, R.id.ours_friends, "field 'ours_friends'", RelativeLayout.class);
    target.ours_shop_cart = Utils.findRequiredViewAsType(source, R.id.ours_shop_cart, "field 'ours_shop_cart'", RelativeLayout.class);
    target.wait_pay = Utils.findRequiredViewAsType(source, R.id.wait_pay, "field 'wait_pay'", BGABadgeTextView.class);
    // Lookup is by resource id, not by field name. wait_send_goods is filled from R.id.send_goods
    // and wait_recieve_goods from R.id.recieve_goods, so renaming a field does not change which
    // view it receives.
    target.wait_send_goods = Utils.findRequiredViewAsType(source, R.id.send_goods, "field 'wait_send_goods'", BGABadgeTextView.class);
    target.wait_recieve_goods = Utils.findRequiredViewAsType(source, R.id.recieve_goods, "field 'wait_recieve_goods'", BGABadgeTextView.class);
    target.wait_comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'wait_comment'", BGABadgeTextView.class);
    target.total_order = Utils.findRequiredViewAsType(source, R.id.total_order, "field 'total_order'", TextView.class);
    // Clickable views are fetched as a plain View first, so one object can be cast into the
    // fragment field and also receive the listener. The local view is reused for every later
    // clickable view, which is why it is copied into view2 before being reassigned.
    View view = Utils.findRequiredView(source, R.id.user_icon, "field 'user_icon' and method 'toLogin'");
    target.user_icon = Utils.castView(view, R.id.user_icon, "field 'user_icon'", ImageView.class);
    view2 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicking after an earlier one; the flag is shared by all such listeners. So a quick double
    // tap calls toLogin once. The listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin();
      }
    });
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.collect_article = Utils.findRequiredViewAsType(source, R.id.tv_collect_article, "field 'collect_article'", TextView.class);
    target.collect_goods = Utils.findRequiredViewAsType(source, R.id.tv_collect_goods, "field 'collect_goods'", TextView.class);
    target.collect_shop = Utils.findRequiredViewAsType(source, R.id.tv_collect_shop, "field 'collect_shop'", TextView.class);
    target.mine_concern = Utils.findRequiredViewAsType(source, R.id.mine_concern, "field 'mine_concern'", TextView.class);
    target.tv_friends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tv_friends'", TextView.class);
    target.contribution = Utils.findRequiredViewAsType(source, R.id.contribution, "field 'contribution'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.shopCart = Utils.findRequiredViewAsType(source, R.id.shopCart, "field 'shopCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img_1' and method 'img1'");
    target.img_1 = Utils.castView(view, R.id.img_1, "field 'img_1'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img1();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img_2' and method 'img2'");
    target.img_2 = Utils.castView(view, R.id.img_2, "field 'img_2'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img2();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'img_3' and method 'img3'");
    target.img_3 = Utils.castView(view, R.id.img_3, "field 'img_3'", ImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img3();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_4, "field 'img_4' and method 'img4'");
    target.img_4 = Utils.castView(view, R.id.img_4, "field 'img_4'", ImageView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img4();
      }
    });
    // target.view is bound to R.id.view_login as a plain View, with no type check.
    target.view = Utils.findRequiredView(source, R.id.view_login, "field 'view'");
    // The field is go_login but the id is R.id.login, and the handler is to_Login, which is
    // distinct from the toLogin handler on user_icon.
    view = Utils.findRequiredView(source, R.id.login, "field 'go_login' and method 'to_Login'");
    target.go_login = Utils.castView(view, R.id.login, "field 'go_login'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.to_Login();
      }
    });
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
    target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", ImageView.class);
    target.new_message = Utils.findRequiredViewAsType(source, R.id.new_message, "field 'new_message'", ImageView.class);
    target.tv_live = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tv_live'", TextView.class);
    target.collect_view = Utils.findRequiredView(source, R.id.collect_view, "field 'collect_view'");
    // The ours_live view is stored uncast in target.live and also wired to the live method, so the
    // field and the method share a name.
    view = Utils.findRequiredView(source, R.id.ours_live, "field 'live' and method 'live'");
    target.live = view;
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.live();
      }
    });
    target.tv_contribute = Utils.findRequiredViewAsType(source, R.id.tv_contribute, "field 'tv_contribute'", TextView.class);
    target.mine_view = Utils.findRequiredView(source, R.id.mine_view, "field 'mine_view'");
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    // The same pattern as ours_live: the view is stored uncast in ours_wallect and clicks call
    // wallet.
    view = Utils.findRequiredView(source, R.id.ours_wallect, "field 'ours_wallect' and method 'wallet'");
    target.ours_wallect = view;
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet();
      }
    });
    target.tv_extend = Utils.findRequiredViewAsType(source, R.id.tv_extend, "field 'tv_extend'", TextView.class);
    target.tv_artist = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'tv_artist'", TextView.class);
    // ours_extend has a click handler but no field. The tv_extend field above comes from a
    // separate id, so the text and the clickable view are different views; the artist view below
    // is split from tv_artist the same way.
    view = Utils.findRequiredView(source, R.id.ours_extend, "method 'extend'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extend();
      }
    });
    view = Utils.findRequiredView(source, R.id.artist, "method 'artist'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.artist();
      }
    });
    view = Utils.findRequiredView(source, R.id.ours_contribute, "method 'toContribute'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toContribute();
      }
    });
    // Clicks are taken from R.id.collect_article, while the collect_article field was filled from
    // R.id.tv_collect_article, so the field and this clickable view are different views; goods and
    // shop below repeat this split.
    view = Utils.findRequiredView(source, R.id.collect_article, "method 'collectArticle'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectArticle();
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_goods, "method 'collectGoods'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_shop, "method 'collectShop'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectShop();
      }
    });
    // img_collect is bound only for its moreCollect click and has no fragment field.
    view = Utils.findRequiredView(source, R.id.img_collect, "method 'moreCollect'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreCollect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleMineFragment target = this.target;
    // Clearing this.target before anything else means a second call throws here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the fragment keeps no reference to views from
    // a layout that is being discarded. A field added to the constructor needs a matching line
    // here.
    target.title = null;
    target.back = null;
    target.message = null;
    target.ours_address = null;
    target.ours_comment = null;
    target.ours_information = null;
    target.ours_friends = null;
    target.ours_shop_cart = null;
    target.wait_pay = null;
    target.wait_send_goods = null;
    target.wait_recieve_goods = null;
    target.wait_comment = null;
    target.total_order = null;
    target.user_icon = null;
    target.user_name = null;
    target.collect_article = null;
    target.collect_goods = null;
    target.collect_shop = null;
    target.mine_concern = null;
    target.tv_friends = null;
    target.contribution = null;
    target.tv_address = null;
    target.tv_comment = null;
    target.shopCart = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.view = null;
    target.go_login = null;
    target.check1 = null;
    target.check2 = null;
    target.check3 = null;
    target.new_message = null;
    target.tv_live = null;
    target.collect_view = null;
    target.live = null;
    target.tv_contribute = null;
    target.mine_view = null;
    target.tv_wallet = null;
    target.ours_wallect = null;
    target.tv_extend = null;
    target.tv_artist = null;

    // Listeners are removed because each anonymous listener holds target. Without this, a
    // surviving view would keep the fragment reachable and its handlers callable after unbind.
    // Each view field is nulled after detaching so the binding itself also releases the view.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
  }
}
