/*
 * Lists the goods of the Order from the "order" extra, one review row per item. The submit button
 * hands that same Order object to the presenter, which reads each goods' comment field. On success
 * it opens PaymentSuccessActivity with type 3 and finishes. On failure it shows the message as a
 * toast.
 */
package com.velrania.fyapp.mvp.shop.order.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.OrderCommentProvider;
import com.velrania.fyapp.data.entity.GoodsItem;
import com.velrania.fyapp.data.entity.order.Order;
import com.velrania.fyapp.mvp.shop.goods.payment.PaymentSuccessActivity;
import com.velrania.fyapp.util.MyAdapter;

/**
 * Review of the goods of the "order" extra, one text per goods; once sent, the result screen
 * of type 3 opens.
 */
public class OrderCommentActivity extends BaseActivity<OrderCommentContract.View, OrderCommentContract.Presenter>
        implements OrderCommentContract.View {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    /**
     * Deserialized from the "order" extra in onCreate. The screen needs that extra, since onCreate
     * reads order.goodsItems right away.
     */
    Order order;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Sends the same Order whose goods items fill the list, so the presenter reads the goods
        // objects the rows were bound to.
        mPresenter.orderComment(order);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_comment);
        typeface(title, btn_submit);
        title.setText("评价商品");
        order = (Order) getIntent().getSerializableExtra("order");
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        MyAdapter adapter = new MyAdapter();
        adapter.register(GoodsItem.class, new OrderCommentProvider());
        rv_comment.setAdapter(adapter);
        // The list is built from order.goodsItems itself, the list that submit later walks.
        adapter.setItems(order.goodsItems);
    }

    @Override
    protected OrderCommentContract.Presenter initPresenter() {
        return new OrderCommentPresenter();
    }

    @Override
    public void orderComment(boolean status, String error) {
        if (status) {
            // finish() takes the review screen off the back stack, so going back from the result
            // screen does not reopen it.
            startActivity(new Intent(this, PaymentSuccessActivity.class).putExtra("type", 3));
            finish();
        } else {
            T.showS(this, error);
        }
    }
}
