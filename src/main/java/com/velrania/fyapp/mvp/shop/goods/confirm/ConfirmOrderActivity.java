/*
 * Order confirmation screen: it shows the delivery address and per-shop goods of an OrderGoods
 * passed in the intent, lets the user pick another address, submits the order and then starts
 * payment. An address picked in AddressActivity goes to presenter.changeAddress, and the
 * recalculated OrderGoods that comes back replaces orderGoods, default_address and shopGoodsList.
 * Submitting needs an address. The resulting PayOrder is kept in payOrder1, and a PaymentDialog
 * offers WeChat Pay or Alipay, which the presenter turns into payment SDK parameters. A
 * SignalPayment received on RxBus ends the flow by opening the success or order list screen and
 * finishing.
 */
package com.velrania.fyapp.mvp.shop.goods.confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.feimeng.fdroid.utils.RxBus;
import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.ConfirmOrderAdapter;
import com.velrania.fyapp.data.entity.Address;
import com.velrania.fyapp.data.entity.OrderGoods;
import com.velrania.fyapp.data.entity.ShopGoods;
import com.velrania.fyapp.data.entity.pay.PayAlipay;
import com.velrania.fyapp.data.entity.pay.PayOrder;
import com.velrania.fyapp.data.entity.pay.PayWxPay;
import com.velrania.fyapp.data.signal.SignalPayment;
import com.velrania.fyapp.mvp.shop.address.AddressActivity;
import com.velrania.fyapp.mvp.shop.goods.payment.PaymentSuccessActivity;
import com.velrania.fyapp.mvp.shop.order.OrderListActivity;
import com.velrania.fyapp.util.alipay.PayUtils;
import com.velrania.fyapp.util.wechatpay.WeChatPay;
import com.velrania.fyapp.widget.dialog.PaymentDialog;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 确认订单
 */

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderContract.View, ConfirmOrderContract.Presenter> implements ConfirmOrderContract.View, View.OnClickListener, PaymentDialog.OnChoosePayListener {


    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.add_address)
    TextView add_address;
    @BindView(R.id.real_payment)
    TextView real_payment;
    @BindView(R.id.tv_submitOrder)
    TextView tv_submitOrder;
    @BindView(R.id.title_back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.view_no_address)
    View view_no_address;
    @BindView(R.id.view_address)
    View view_address;

    @BindView(R.id.address)
    TextView detail_address;
    @BindView(R.id.user_phone)
    TextView user_phone;
    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.rv_confirm)
    RecyclerView rv_confirm;

    ConfirmOrderAdapter adapter;
    Address default_address = null;
    List<ShopGoods> shopGoodsList;

    OrderGoods orderGoods;
    String name;

    /**
     * Request code for AddressActivity in select mode; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_SELECT = 2144;//选择地址
    private static final int REQUEST_CODE_ADD = 745;//添加地址

    /**
     * PayOrder from the last successful confirmOrder; choosePay sends nothing while it is null.
     */
    PayOrder payOrder1 = null;
    PaymentDialog paymentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        typeface(text, add_address, real_payment, tv_submitOrder, detail_address, user_phone, user_name, tv_title);

        receive();
        // The subscription is wrapped by mPresenter.lifecycle, as the presenter's network calls
        // are. The Alipay listener below posts these signals, and any SignalPayment on the bus is
        // handled the same way. Either branch finishes this screen after starting the next one.
        mPresenter.lifecycle(RxBus.getDefault().get(SignalPayment.class)).subscribe(new Action1<SignalPayment>() {
            @Override
            public void call(SignalPayment signal) {
                if (signal.status) {
                    startActivity(new Intent(getApplicationContext(),
                            PaymentSuccessActivity.class).putExtra("type", 1));
                } else {
                    T.showS(getApplicationContext(), "支付失败");
                    startActivity(new Intent(getApplicationContext(), OrderListActivity.class));
                }
                finish();
            }
        });

    }

    /**
     * Must run before init(), which reads orderGoods.totalPrice and shopGoodsList. setOrderGoods
     * must also see the order before any later changeAddress or confirmOrder uses its goods and
     * trade code. name is only carried through to confirmOrder.
     */
    private void receive() {
        orderGoods = (OrderGoods) getIntent().getSerializableExtra("orderGoods");
        name = getIntent().getStringExtra("name");
        mPresenter.setOrderGoods(orderGoods);
        shopGoodsList = orderGoods.shopGoods;
        default_address = orderGoods.address;
        setAddressToView();
        init();
    }

    @Override
    protected ConfirmOrderContract.Presenter initPresenter() {
        return new ConfirmOrderPresenter();
    }

    @SuppressLint("SetTextI18n")
    private void init() {

        back.setOnClickListener(this);
        tv_title.setText("确认订单");
        // changeAddress rewrites this label in the same format when a new order total arrives.
        real_payment.setText("总计" + orderGoods.totalPrice);

        view_no_address.setOnClickListener(this);
        view_address.setOnClickListener(this);
        tv_submitOrder.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rv_confirm.setLayoutManager(linearLayoutManager);
        rv_confirm.setHasFixedSize(true);
        rv_confirm.setNestedScrollingEnabled(false);

        adapter = new ConfirmOrderAdapter();
        rv_confirm.setAdapter(adapter);

        adapter.setShopGoodses(shopGoodsList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.title_back:
                onBackPressed();
                break;

            //选择地址
            case R.id.view_no_address:
            // The empty-address prompt and the address card open the same picker.
            case R.id.view_address:
                startActivityForResult(new Intent(getApplicationContext(),
                        AddressActivity.class).putExtra("isSelect", true), REQUEST_CODE_SELECT);
                break;

            //提交订单
            case R.id.tv_submitOrder:
                // Submitting needs an address; without one only a toast is shown.
                if (default_address == null) {
                    T.showS(this, "请选择收货地址");
                } else {
                    // Builds one ShopRemark per shop from that shop's leave_word and id.
                    // ShopRemark is an inner class of ConfirmOrderPresenter, so a new enclosing
                    // presenter instance is created to construct each one.
                    List<ConfirmOrderPresenter.ShopRemark> list = new ArrayList<>();
                    for (ShopGoods s : shopGoodsList) {
                        ConfirmOrderPresenter.ShopRemark shopRemark = new ConfirmOrderPresenter().new ShopRemark();
                        shopRemark.remark = s.shop.leave_word;
                        shopRemark.shopId = s.shop.id;
                        list.add(shopRemark);
                    }
                    mPresenter.confirmOrder(default_address, list, name);
                }
                break;
            default:
                break;
        }

    }

    private void setAddressToView() {
        // Shows either the address card with name, phone and detail text, or the no-address
        // prompt, never both.
        if (default_address == null) {
            view_address.setVisibility(View.GONE);
            view_no_address.setVisibility(View.VISIBLE);
        } else {
            view_address.setVisibility(View.VISIBLE);
            view_no_address.setVisibility(View.GONE);
            detail_address.setText(default_address.detailAddress);
            user_name.setText(default_address.name);
            user_phone.setText(default_address.phone);
        }
    }

    /**
     * Server result of an address change. The new OrderGoods replaces the total, address and goods
     * list, both in the fields and on screen. On failure only the error toast is shown.
     */
    @Override
    public void changeAddress(boolean status, OrderGoods shopGoods, String error) {
        if (status) {
            real_payment.setText("总计" + shopGoods.totalPrice);
            orderGoods = shopGoods;
            default_address = shopGoods.address;
            shopGoodsList = shopGoods.shopGoods;
            setAddressToView();
            adapter.setShopGoodses(shopGoods.shopGoods);
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void confirmOrder(boolean status, PayOrder payOrder, String error) {
        if (status) {
            // Keeps the PayOrder for choosePay, then opens the payment dialog showing its total.
            // The activity listens for the chosen payment method and for the dialog closing.
            payOrder1 = payOrder;
            paymentDialog = new PaymentDialog(this, R.style.CustomProgressDialog);
            paymentDialog.show();
            paymentDialog.setMoney(payOrder.totalPrice);
            paymentDialog.setOnChoosePayListener(this);
        } else {
            T.showS(this, error);
        }
    }

    @Override
    public void alipay(boolean status, PayAlipay alipay, String error) {
        if (status) {
            // Passes the payment string built by the server to the Alipay helper. The helper's
            // listener turns the outcome into a SignalPayment for the subscription set up in
            // onCreate.
            alipay(alipay.payStr);
        } else {
            T.showS(this, error);
        }
    }

    private void alipay(String payStr) {
        PayUtils payUtils = new PayUtils();
        payUtils.payV2(this, payStr);
        payUtils.setOnAliPayListener(new PayUtils.OnAliPayListener() {
            @Override
            public void onSuccess() {
                RxBus.getDefault().post(new SignalPayment(true));
            }

            @Override
            public void onFile() {
                RxBus.getDefault().post(new SignalPayment(false));
            }
        });
    }

    @Override
    public void wxPay(boolean status, PayWxPay wxPay, String error) {
        if (status) {
            // Hands the server's prepay id, nonce, timestamp and signature to the WeChat Pay
            // helper.
            WeChatPay weiChatPay = new WeChatPay();
            weiChatPay.wxPay(
                    this,
                    wxPay.prepayId,
                    wxPay.nonceStr,
                    wxPay.timeStamp,
                    wxPay.sign
            );
        } else {
            T.showS(this, error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a select-mode result with RESULT_OK and non-null data is used. The picked Address
        // is stored at once and sent to the presenter so the server can recompute the order for
        // it.
        if (REQUEST_CODE_SELECT == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    default_address = (Address) data.getSerializableExtra("ReceiveAddress");
                    mPresenter.changeAddress(default_address);
                }
            }
        }
    }

    @Override
    public void choosePay(int payType) {
        // 0 selects WeChat Pay and 1 selects Alipay; any other value does nothing.
        switch (payType) {
            case 0://微信支付
                if (payOrder1 != null) {
                    mPresenter.wxPay(payOrder1);
                }
                break;
            case 1://支付宝支付
                if (payOrder1 != null) {
                    mPresenter.alipay(payOrder1);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void dialogClose() {
        // Closing the payment dialog leaves this screen.
        finish();
    }
}
