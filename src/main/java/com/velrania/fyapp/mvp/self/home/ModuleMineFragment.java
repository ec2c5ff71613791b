/*
 * Drives the mine tab. Each time the fragment resumes or is shown again, it reads the "token"
 * value through SP. With no token it draws the signed-out state; otherwise it asks
 * ModuleMinePresenter for the user's summary, which comes back through getMine and is drawn by
 * showUser. Clicks on the user's own pages go through open, orders or list, and each starts a page
 * only when Self.needLogin returns false. The contribute and invite entries ask the presenter for
 * data instead, and getUserPower and inviteFriend decide from the answer what happens next. The
 * single ShareUtil lives as long as the fragment, so onResume can reach its upload dialog.
 */
package com.velrania.fyapp.mvp.self.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.bumptech.glide.Glide;
import com.feimeng.fdroid.utils.SP;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseFragment;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.InviteFriend;
import com.velrania.fyapp.data.entity.Mine;
import com.velrania.fyapp.data.entity.power.Power;
import com.velrania.fyapp.mvp.base.h5.OpenAuthorityActivity;
import com.velrania.fyapp.mvp.self.apply.ApplyArtistActivity;
import com.velrania.fyapp.mvp.self.profile.MineProfileActivity;
import com.velrania.fyapp.mvp.self.wallet.AccountActivity;
import com.velrania.fyapp.mvp.shop.address.AddressActivity;
import com.velrania.fyapp.mvp.shop.chat.MessageActivity;
import com.velrania.fyapp.mvp.shop.goods.collect.CollectGoodsActivity;
import com.velrania.fyapp.mvp.shop.order.OrderListActivity;
import com.velrania.fyapp.mvp.shop.store.collect.CollectShopActivity;
import com.velrania.fyapp.mvp.show.article.comment.self.MineCommentActivity;
import com.velrania.fyapp.mvp.show.contribute.edit.ContributeEditActivity;
import com.velrania.fyapp.mvp.show.live.create.CreateLiveActivity;
import com.velrania.fyapp.util.PowerUtil;
import com.velrania.fyapp.util.ShareUtil;

/** The "我的" tab: the user, the orders and the entries of the user's own pages. */
public class ModuleMineFragment extends BaseFragment<ModuleMineContract.View, ModuleMineContract.Presenter> implements ModuleMineContract.View {
    TextView title;
    ImageView back;
    ImageView message;
    RelativeLayout ours_address, ours_comment, ours_information, ours_friends, ours_shop_cart;
    BGABadgeTextView wait_pay, wait_send_goods, wait_recieve_goods, wait_comment;
    TextView total_order;
    ImageView user_icon;
    TextView user_name;
    TextView collect_article, collect_goods, collect_shop;
    TextView mine_concern, tv_friends, contribution, tv_address, tv_comment, shopCart;
    ImageView img_1, img_2, img_3, img_4;
    View view;
    TextView go_login;
    ImageView check1, check2, check3, new_message;
    TextView tv_live;
    View collect_view;
    View live;
    TextView tv_contribute;
    View mine_view;
    TextView tv_wallet;
    View ours_wallect;
    TextView tv_extend, tv_artist;

    /**
     * One helper for the whole fragment: inviteFriend shares through it and onResume checks its
     * uploadDialog.
     */
    ShareUtil shareUtil = new ShareUtil();

    @Override
    protected ModuleMineContract.Presenter initPresenter() {
        return new ModuleMinePresenter();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no container is used to resolve the layout parameters of
        // the root element of fragment_module_mine.
        return inflater.inflate(R.layout.fragment_module_mine, null);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        typeface(title, user_name, go_login, total_order, tv_wallet, tv_live, tv_contribute, tv_extend, tv_artist,
                tv_address, tv_comment, tv_friends, shopCart, wait_pay, wait_send_goods, wait_recieve_goods, wait_comment);
        // Every entry click below is routed through open, list or orders, so each one is gated by
        // Self.needLogin.
        message.setOnClickListener(v -> open(MessageActivity.class));
        ours_address.setOnClickListener(v -> open(AddressActivity.class));
        ours_comment.setOnClickListener(v -> open(MineCommentActivity.class));
        ours_information.setOnClickListener(v -> open(MineProfileActivity.class));
        ours_friends.setOnClickListener(v -> list(MineListPresenter.TYPE_FRIEND));
        ours_shop_cart.setOnClickListener(v -> list(MineListPresenter.TYPE_CART));
        // The order status goes to OrderListActivity as the "status" extra: 0 for all orders, then
        // 1 to 4 for the four badge views (pay, send, receive, comment) that showUser fills.
        total_order.setOnClickListener(v -> orders(0));
        wait_pay.setOnClickListener(v -> orders(1));
        wait_send_goods.setOnClickListener(v -> orders(2));
        wait_recieve_goods.setOnClickListener(v -> orders(3));
        wait_comment.setOnClickListener(v -> orders(4));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before reloading, the share helper's upload dialog is dismissed if it is still showing,
        // so it is not left over the tab when the user comes back.
        if (shareUtil.uploadDialog != null && shareUtil.uploadDialog.isShowing()) shareUtil.uploadDialog.dismiss();
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show and hide gets no onResume, so becoming visible again is the
        // second point that reloads the user.
        if (!hidden) refresh();
    }

    /** Loads the signed-in user, or shows the login prompt when nobody is signed in. */
    private void refresh() {
        // The check looks only at whether "token" is present. A token the server then refuses
        // still leads to getMine, and that failure is drawn as the signed-out state.
        if (SP.get("token", (String) null) == null) {
            showUser(null);
        } else {
            mPresenter.getMine();
        }
    }

    /**
     * A null argument draws the signed-out state: the login view appears, the name hides and the
     * default icon is set. A non-null Mine shows its nickname, and its avatar is loaded through
     * Glide.
     */
    private void showUser(Mine mine) {
        view.setVisibility(mine == null ? View.VISIBLE : View.GONE);
        user_name.setVisibility(mine == null ? View.GONE : View.VISIBLE);
        if (mine == null) {
            user_icon.setImageResource(R.drawable.mine_icon);
            // A new empty Mine lets the badge and count lines below run without a second null
            // branch, so signed-out badges and counts come from the defaults of a fresh Mine.
            mine = new Mine();
        } else {
            user_name.setText(mine.nickname);
            Glide.with(this).load(mine.avatarUrl).into(user_icon);
        }
        badge(wait_pay, mine.waitPay);
        badge(wait_send_goods, mine.waitSend);
        badge(wait_recieve_goods, mine.waitReceive);
        badge(wait_comment, mine.waitComment);
        // A null count reads "0": collectArticle null shows 0, while "12" shows 12.
        collect_article.setText(mine.collectArticle == null ? "0" : mine.collectArticle);
        collect_goods.setText(mine.collectGoods == null ? "0" : mine.collectGoods);
        collect_shop.setText(mine.collectShop == null ? "0" : mine.collectShop);
    }

    /**
     * A positive count shows as text, so 3 shows "3". Zero or a negative count hides the badge.
     */
    private static void badge(BGABadgeTextView view, int count) {
        if (count > 0) {
            view.showTextBadge(String.valueOf(count));
        } else {
            view.hiddenBadge();
        }
    }

    /** Opens a page of the user's own, after login. */
    private void open(Class<?> page) {
        if (!Self.needLogin(getActivity())) startActivity(new Intent(getActivity(), page));
    }

    private void orders(int status) {
        if (!Self.needLogin(getActivity())) startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("status", status));
    }

    /**
     * Opens MineListActivity with one of MineListPresenter's type constants as the "type" extra,
     * gated the same way as open.
     */
    private void list(String type) {
        if (!Self.needLogin(getActivity())) startActivity(new Intent(getActivity(), MineListActivity.class).putExtra("type", type));
    }

    @Override
    public void getMine(boolean status, Mine mine, String error) {
        // A failed load is drawn exactly like being signed out, and the error text is passed to
        // T.showS.
        showUser(status ? mine : null);
        if (!status) T.showS(getActivity(), error);
    }

    @Override
    public void getUserPower(boolean status, Power power, String error) {
        if (status) {
            // There are three outcomes. If post.status is true, PowerUtil.permission is handed
            // ContributeEditActivity. Otherwise a non-null post.param is opened as the "URL" of
            // OpenAuthorityActivity with isLive false. With neither, including a null post, the
            // tap has no visible effect.
            if (power.post != null && power.post.status) {
                PowerUtil.permission(ContributeEditActivity.class, getActivity());
            } else if (power.post != null && power.post.param != null) {
                startActivity(new Intent(getActivity(), OpenAuthorityActivity.class).putExtra("URL", power.post.param).putExtra("isLive", false));
            }
        } else {
            T.showS(getActivity(), error);
        }
    }

    @Override
    public void inviteFriend(boolean status, InviteFriend invite, String error) {
        if (status) {
            // The share takes its title, text, picture and link from the server's InviteFriend, in
            // that order.
            shareUtil.share(getActivity(), invite.title, invite.content, invite.picUrl, invite.url);
        } else {
            T.showS(getActivity(), error);
        }
    }

    void toLogin() {
        open(MineProfileActivity.class);
    }

    void img1() {
        orders(1);
    }

    void img2() {
        orders(2);
    }

    void img3() {
        orders(3);
    }

    void img4() {
        orders(4);
    }

    void to_Login() {
        Self.needLogin(getActivity());
    }

    void live() {
        open(CreateLiveActivity.class);
    }

    void wallet() {
        open(AccountActivity.class);
    }

    void extend() {
        // extend and toContribute check login first and then ask the presenter; its answer arrives
        // in inviteFriend or getUserPower.
        if (!Self.needLogin(getActivity())) mPresenter.inviteFriend();
    }

    void artist() {
        open(ApplyArtistActivity.class);
    }

    void toContribute() {
        if (!Self.needLogin(getActivity())) mPresenter.userPower();
    }

    void collectArticle() {
        list(MineListPresenter.TYPE_ARTICLE);
    }

    void collectGoods() {
        open(CollectGoodsActivity.class);
    }

    void collectShop() {
        open(CollectShopActivity.class);
    }

    /**
     * Leads to the same article list as collectArticle.
     */
    void moreCollect() {
        list(MineListPresenter.TYPE_ARTICLE);
    }
}
