/*
 * Drives ordering end to end. buy opens a goods detail, taps buy and builds ConfirmOrderActivity
 * from the started intent. confirm submits the order and returns the PaymentDialog that opens, and
 * open builds each screen and records its controller. closeScreens then tears every recorded
 * screen down and clears the Cashier payer after each test. The tests cover the total, a missing
 * address, picking an address through AddressActivity's result, another user's address, failed and
 * paid payment, reuse of the pay order and the unpaid order through to its review.
 */
package com.velrania.fyapp.mvp.shop.goods.confirm;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.data.entity.order.Order;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;
import com.velrania.fyapp.mvp.shop.address.AddressActivity;
import com.velrania.fyapp.mvp.shop.goods.detail.GoodsDetailActivity;
import com.velrania.fyapp.mvp.shop.goods.payment.PaymentSuccessActivity;
import com.velrania.fyapp.mvp.shop.order.OrderListActivity;
import com.velrania.fyapp.mvp.shop.order.comment.OrderCommentActivity;
import com.velrania.fyapp.widget.dialog.PaymentDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import billing.Cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmOrderTest extends BackendTest {
    /**
     * Every screen built through open is recorded here so closeScreens can tear it down after each
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens that listen on RxBus must not outlive their test. */
    @After
    public void closeScreens() {
        // Clears the payer that aPaidResultOpensTheSuccessScreen installs, so its always-paid stub
        // does not reach other tests.
        Cashier.setPayer(null);
        // Steps each screen through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    @Test
    public void buyingOpensTheConfirmationWithTheServersTotal() throws Exception {
        login("13800000001");
        ConfirmOrderActivity confirm = buy("3");
        assertEquals("总计88.00", text(confirm, R.id.real_payment));
        assertEquals("林小满", text(confirm, R.id.user_name));
        assertEquals(1, ((RecyclerView) confirm.findViewById(R.id.rv_confirm)).getAdapter().getItemCount());
    }

    @Test
    public void submittingWithoutAnAddressIsRefused() throws Exception {
        // This user is expected to have no saved address, so the confirmation opens with the
        // no-address view.
        login("13900000071");
        ConfirmOrderActivity confirm = buy("3");
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.view_no_address).getVisibility());
        click(confirm.findViewById(R.id.tv_submitOrder));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The check passes whether no dialog was ever shown or the latest one is closed; the
        // payment dialog must not be showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void choosingAnAddressSettlesAgainAndAnothersAddressIsRefused() throws Exception {
        login("13800000001");
        ConfirmOrderActivity confirm = buy("3");
        click(confirm.findViewById(R.id.view_address));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The address picker is started for a result with request code 2144, and that code ties
        // the result back to the confirmation.
        assertEquals(2144, pick.requestCode);

        AddressActivity addresses = open(AddressActivity.class, pick.intent);
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        // Waits for the second row's holder as well as the count, because the click needs its
        // bound itemView.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertTrue(addresses.isFinishing());
        Intent chosen = shadowOf(addresses).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());

        // Hands the picker's result back as if AddressActivity had returned, which makes the
        // confirmation settle again with the chosen address.
        shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        waitFor(() -> "周青禾".equals(text(confirm, R.id.user_name)));
        assertEquals("浙江省杭州市西湖区龙井路1号", text(confirm, R.id.address));

        // Switching users and replaying the first user's chosen address must be refused with a
        // toast and leave the no-address view shown.
        login("13900000072");
        ConfirmOrderActivity other = buy("3");
        shadowOf(other).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        waitFor(() -> "收货地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, other.findViewById(R.id.view_no_address).getVisibility());
    }

    @Test
    public void confirmingShowsThePaymentDialogWithTheTotal() throws Exception {
        login("13800000001");
        PaymentDialog dialog = confirm(buy("3"));
        assertEquals("¥88.00", ((TextView) dialog.findViewById(R.id.pay_money)).getText().toString());
    }

    @Test
    public void weChatAndAlipayLeftUnpaidShowTheFailureAndTheOrders() throws Exception {
        login("13800000001");
        // No payer is set in this test, so each channel is expected to fail, toast, finish the
        // confirmation and open the order list.
        for (int payButton : new int[]{R.id.pay_wechat, R.id.pay_alipay}) {
            ConfirmOrderActivity confirm = buy("3");
            click(confirm(confirm).findViewById(payButton));
            waitFor(confirm::isFinishing);
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            assertEquals(OrderListActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aPaidResultOpensTheSuccessScreen() throws Exception {
        // The stub reports every channel and pay order as paid, so the flow reaches the success
        // screen with type 1.
        Cashier.setPayer((channel, payOrder) -> true);
        login("13800000001");
        ConfirmOrderActivity confirm = buy("3");
        click(confirm(confirm).findViewById(R.id.pay_alipay));
        waitFor(confirm::isFinishing);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void aConfirmedTradeKeepsItsPayOrder() throws Exception {
        login("13800000001");
        ConfirmOrderActivity confirm = buy("3");
        PaymentDialog first = confirm(confirm);
        // The pay order's id is recorded so that resubmitting after dismissing the dialog can be
        // shown to reuse it.
        String payOrderId = confirm.payOrder1.id;
        first.dismiss();
        // Reference inequality shows that a new dialog opened, while the id check shows the same
        // pay order was kept.
        assertTrue(confirm(confirm) != first);
        assertEquals(payOrderId, confirm.payOrder1.id);
    }

    @Test
    public void anUnpaidOrderIsListedByItsStatusAndItsReviewEndsInThanks() throws Exception {
        login("13800000001");
        ConfirmOrderActivity confirm = buy("3");
        click(confirm(confirm).findViewById(R.id.pay_wechat));
        waitFor(confirm::isFinishing);
        OrderListActivity orders = open(OrderListActivity.class, shadowOf(confirm).getNextStartedActivity());
        RecyclerView rows = orders.findViewById(R.id.rv_order);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("待付款", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_status)).getText().toString());
        assertEquals("合计¥88.00", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.total)).getText().toString());
        // The only order is unpaid, so the list with status 2 is expected to be empty.
        OrderListActivity toSend = open(OrderListActivity.class, new Intent(confirm, OrderListActivity.class).putExtra("status", 2));
        waitFor(() -> toSend.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);

        final Order[] order = new Order[1];
        // The order is fetched through ApiWrapper to pass to the success screen; the one-slot
        // array lets the lambda store it and waitFor poll it.
        ApiWrapper.getInstance().listOrder("1", "1", "20").subscribe(page -> order[0] = page.getList().get(0));
        waitFor(() -> order[0] != null);
        PaymentSuccessActivity received = open(PaymentSuccessActivity.class,
                new Intent(confirm, PaymentSuccessActivity.class).putExtra("type", 2).putExtra("order", order[0]));
        // With type 2, btn_2 is expected to start the review screen for the order.
        click(received.findViewById(R.id.btn_2));
        OrderCommentActivity review = open(OrderCommentActivity.class, shadowOf(received).getNextStartedActivity());
        // Submitting with no text must be refused with a toast before any review is sent.
        click(review.findViewById(R.id.btn_submit));
        waitFor(() -> "请填写评价内容".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView goods = review.findViewById(R.id.rv_comment);
        waitFor(() -> goods.findViewHolderForAdapterPosition(0) != null);
        ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.order_comment)).setText("釉色温润");
        // With text entered for the first goods, the review is accepted, the screen finishes and
        // it starts a screen with type 3.
        click(review.findViewById(R.id.btn_submit));
        waitFor(review::isFinishing);
        assertEquals(3, shadowOf(review).getNextStartedActivity().getIntExtra("type", 0));
    }

    /** Buys the goods from its screen and opens the confirmation that it starts. */
    private ConfirmOrderActivity buy(String goodsId) throws Exception {
        // Builds the goods detail through open so it is torn down with the others.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goods", new Goods(goodsId));
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, intent);
        waitFor(() -> text(detail, R.id.goods_name).length() > 0);
        // Clears earlier starts so the intent taken below is the one the buy tap started.
        shadowOf(detail).clearNextStartedActivities();
        click(detail.findViewById(R.id.buy));
        // Polls with peek, which leaves the intent queued, then takes it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // The started intent must carry the same goods name as the detail screen shows.
        assertEquals(text(detail, R.id.goods_name), next.getStringExtra("name"));
        return open(ConfirmOrderActivity.class, next);
    }

    /** Submits the order and gives the payment dialog that opens. */
    private static PaymentDialog confirm(ConfirmOrderActivity confirm) throws Exception {
        click(confirm.findViewById(R.id.tv_submitOrder));
        // Waits until the latest dialog is a showing PaymentDialog, since submission may open it
        // asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentDialog && ShadowDialog.getLatestDialog().isShowing());
        return (PaymentDialog) ShadowDialog.getLatestDialog();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

}
