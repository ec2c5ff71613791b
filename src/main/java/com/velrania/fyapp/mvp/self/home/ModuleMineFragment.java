package com.velrania.fyapp.mvp.self.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.feimeng.fdroid.mvp.base.FDPresenter;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseFragment;

/** The "我的" tab: the user, the orders and the entries of the user's own pages. */
public class ModuleMineFragment extends BaseFragment {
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

    @Override
    protected FDPresenter initPresenter() {
        return null;
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_module_mine, null);
    }

    void toLogin() {
    }

    void img1() {
    }

    void img2() {
    }

    void img3() {
    }

    void img4() {
    }

    void to_Login() {
    }

    void live() {
    }

    void wallet() {
    }

    void extend() {
    }

    void artist() {
    }

    void toContribute() {
    }

    void collectArticle() {
    }

    void collectGoods() {
    }

    void collectShop() {
    }

    void moreCollect() {
    }
}
