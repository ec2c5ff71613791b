/*
 * Checks the payment success screen with type 1. It shows the paid text and six recommended goods.
 * btn_2 opens the order list with status 0, and btn_1 returns to HomeActivity in shopping mode and
 * finishes. A second screen is built for btn_1 so each started intent is checked on its own
 * activity.
 */
package com.velrania.fyapp.mvp.shop.goods.payment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.mvp.base.home.HomeActivity;
import com.velrania.fyapp.mvp.shop.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PaymentSuccessTest extends BackendTest {

    @Test
    public void paidShowsGuessedGoodsAndLeadsToTheShopOrTheOrders() throws Exception {
        login("13800000001");
        PaymentSuccessActivity paid = open();
        assertEquals("支付成功!等待商品出发~", paid.success_text.getText().toString());
        RecyclerView guess = paid.findViewById(R.id.rv_recommend);
        // The recommendations load after setup returns, so the count is awaited.
        waitFor(() -> guess.getAdapter().getItemCount() == 6);

        click(paid.btn_2);
        Intent orders = shadowOf(paid).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The default of -1 separates a missing extra from the expected status 0.
        assertEquals(0, orders.getIntExtra("status", -1));

        // A fresh screen keeps btn_2's earlier start from being mistaken for btn_1's.
        PaymentSuccessActivity again = open();
        click(again.btn_1);
        Intent home = shadowOf(again).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("isShopping", false));
        // Besides opening home in shopping mode, the screen must finish itself.
        assertTrue(again.isFinishing());
    }

    private static PaymentSuccessActivity open() {
        // Type 1 is the paid case these assertions expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentSuccessActivity.class).putExtra("type", 1);
        return Robolectric.buildActivity(PaymentSuccessActivity.class, intent).setup().get();
    }
}
