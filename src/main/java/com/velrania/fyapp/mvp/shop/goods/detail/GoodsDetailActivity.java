/*
 * Shows one goods. onCreate reads the "goods" extra and asks GoodsDetailPresenter to load it;
 * getGoods then swaps the field for the loaded goods and fills the texts and cover. The goods
 * field is shared state that every click handler reads. The review list, shop link and buy button
 * therefore act on whatever was stored there last: the extra before loading, the server's copy
 * after it. Buying does not go through the contract; it runs the settle request itself, through
 * the presenter's withNet and lifecycle.
 */
package com.velrania.fyapp.mvp.shop.goods.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.OrderGoods;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.mvp.shop.goods.comment.GoodsEvaluateListActivity;
import com.velrania.fyapp.mvp.shop.goods.confirm.ConfirmOrderActivity;
import com.velrania.fyapp.mvp.shop.store.ShopActivity;

/**
 * One goods: cover, name, price, its shop and its reviews, and buying it. It is opened with a
 * "goods" extra that needs only the id, and loads the rest.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailContract.View, GoodsDetailContract.Presenter>
        implements GoodsDetailContract.View {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.goods_img)
    ImageView img;
    @BindView(R.id.goods_name)
    TextView name;
    @BindView(R.id.goods_price)
    TextView price;
    @BindView(R.id.goods_shop)
    TextView shop;
    @BindView(R.id.goods_evaluate)
    TextView evaluate;
    @BindView(R.id.buy)
    TextView buy;
    Goods goods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        typeface(title, name, price, shop, evaluate, buy);
        title.setText("商品详情");
        goods = (Goods) getIntent().getSerializableExtra("goods");
        mPresenter.getGoods(goods);
    }

    @Override
    protected GoodsDetailContract.Presenter initPresenter() {
        return new GoodsDetailPresenter();
    }

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.goods_evaluate)
    void evaluate() {
        // Passes the current goods on, so before loading finishes the review page receives the
        // object from the extra.
        startActivity(new Intent(this, GoodsEvaluateListActivity.class).putExtra("goods", goods));
    }

    @OnClick(R.id.goods_shop)
    void shop() {
        // The shop is known once the goods has loaded.
        if (goods.shop != null) {
            startActivity(new Intent(this, ShopActivity.class).putExtra("shop", goods.shop));
        }
    }

    /**
     * Buys this goods now: settles it and opens the order confirmation.
     */
    @OnClick(R.id.buy)
    void buy() {
        // When Self.needLogin returns true, no request is made.
        if (Self.needLogin(this)) return;
        // cartsClearing is called with this goods' id and two nulls, and its OrderGoods answer is
        // what the confirmation page receives.
        mPresenter.lifecycle(mPresenter.withNet(ApiWrapper.getInstance().cartsClearing(goods.id, null, null)))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<OrderGoods>() {
                    @Override
                    public void success(OrderGoods orderGoods) {
                        // The name is taken from the goods field, not from the order answer.
                        startActivity(new Intent(GoodsDetailActivity.this, ConfirmOrderActivity.class)
                                .putExtra("orderGoods", orderGoods).putExtra("name", goods.name));
                    }

                    @Override
                    public void fail(ApiError e, String message) {
                        T.showS(GoodsDetailActivity.this, message);
                    }
                }));
    }

    @Override
    public void getGoods(boolean status, Goods goods, String msg) {
        if (status) {
            // The loaded goods is stored before the views are filled, so later clicks use it,
            // including its shop.
            this.goods = goods;
            name.setText(goods.name);
            // The price is prefixed with the yuan sign, so a price of 99 shows ¥99.
            price.setText("¥" + goods.price);
            shop.setText(goods.shop == null ? "" : goods.shop.name);
            // The comment count is shown in brackets after the label, so 5 comments give 评价(5).
            evaluate.setText("评价(" + goods.commentCount + ")");
            // Falls back to the app logo when the cover cannot be loaded.
            Glide.with(this).load(goods.coverUrl).error(R.mipmap.logo).into(img);
        } else {
            T.showS(this, msg);
        }
    }
}
