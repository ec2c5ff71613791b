/*
 * Shows one of three result screens, chosen by the intent's int "type": after paying (1), after
 * confirming receipt (2) or after a review (3). A two-column grid of suggested goods appears below
 * the message. onCreate reads type and an optional Order, and init sets the texts for that type
 * and builds the grid. The presenter's goodsGuess request then fills the adapter through the
 * goodsGuess callback. Both buttons leave this screen.
 */
package com.velrania.fyapp.mvp.shop.goods.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.GoodsProvider;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.data.entity.order.Order;
import com.velrania.fyapp.mvp.base.home.HomeActivity;
import com.velrania.fyapp.mvp.shop.order.OrderListActivity;
import com.velrania.fyapp.mvp.shop.order.comment.OrderCommentActivity;
import com.velrania.fyapp.util.MyAdapter;

import java.util.List;

public class PaymentSuccessActivity extends BaseActivity<PaymentSuccessContract.View, PaymentSuccessContract.Presenter> implements PaymentSuccessContract.View {

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.success_text)
    TextView success_text;
    @BindView(R.id.btn_1)
    TextView btn_1;
    @BindView(R.id.btn_2)
    TextView btn_2;
    MyAdapter adapter;
    /**
     * 1 is payment done, 2 is receipt confirmed and 3 is review posted; onCreate defaults to 1.
     */
    int type;
    /**
     * Only used by btn2 for type 2, to open the review screen.
     */
    Order order;

    @OnClick(R.id.title_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_1)
    void btn1() {
        // toHomeActivity from BaseActivity runs first; then HomeActivity opens with isShopping
        // set, and finish() drops this screen from the back stack.
        toHomeActivity();
        startActivity(new Intent(this, HomeActivity.class).putExtra("isShopping", true));
        finish();
    }

    @OnClick(R.id.btn_2)
    void btn2() {
        switch (type) {
            case 1:
                startActivity(new Intent(this, OrderListActivity.class).putExtra("status", 0));
                finish();
                break;
            case 2:
                // Without an order, the button does nothing and the screen stays open; type 3
                // hides this button, and other types fall through with no action.
                if (order != null) {
                    startActivity(new Intent(this, OrderCommentActivity.class).putExtra("order", order));
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        typeface(title, btn_1, btn_2, success_text, textView);
        type = getIntent().getIntExtra("type", 1);
        order = (Order) getIntent().getSerializableExtra("order");
        // init runs before the request, because the callback writes to the adapter that init
        // creates.
        init();
        mPresenter.goodsGuess();
    }

    private void init() {
        // Types other than 1 to 3 keep the layout's own texts.
        switch (type) {
            case 1:
                title.setText("支付成功");
                success_text.setText("支付成功!等待商品出发~");
                btn_1.setText("继续逛逛");
                btn_2.setText("查看订单");
                break;
            case 2:
                title.setText("确认收货");
                success_text.setText("已收货!");
                btn_1.setText("继续逛逛");
                btn_2.setText("评价商品");
                break;
            case 3:
                title.setText("评价成功");
                success_text.setText("感谢您的评价〜");
                btn_1.setText("继续逛逛");
                btn_2.setVisibility(View.GONE);
                break;
        }
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        gridLayoutManager2.setAutoMeasureEnabled(true);
        gridLayoutManager2.setSmoothScrollbarEnabled(true);
        rv_recommend.setLayoutManager(gridLayoutManager2);
        rv_recommend.setNestedScrollingEnabled(true);
        // The adapter starts empty and its size changes once the suggestions arrive.
        rv_recommend.setHasFixedSize(false);
        adapter = new MyAdapter();
        adapter.register(Goods.class, new GoodsProvider());
        rv_recommend.setAdapter(adapter);
    }

    @Override
    protected PaymentSuccessContract.Presenter initPresenter() {
        return new PaymentSuccessPresenter();
    }


    @Override
    public void goodsGuess(boolean status, List<Goods> goodsList, String message) {
        if (status) {
            // Replaces any current items; on failure the grid keeps what it had and the message is
            // shown in a toast.
            adapter.setItems(goodsList);
        } else {
            T.showS(this, message);
        }
    }
}
