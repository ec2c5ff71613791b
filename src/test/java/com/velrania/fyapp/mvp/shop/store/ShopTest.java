/*
 * Exercises collecting a shop with the shared backend, both from the shop page and from the
 * collected-shops list. open starts ShopActivity for shop id 2 and returns only once the shop name
 * and its three-item list are both on screen, so later clicks act on a loaded page. The first test
 * checks the login gate and the button text toggling back and forth. The second collects while
 * logged in, then uncollects and opens the shop from the list.
 */
package com.velrania.fyapp.mvp.shop.store;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.mvp.self.login.LoginActivity;
import com.velrania.fyapp.mvp.shop.store.collect.CollectShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends BackendTest {

    /**
     * Passes a Shop that carries only its id, so the name awaited below cannot come from the extra
     * and must come from loading.
     */
    private static ShopActivity open() throws Exception {
        Shop shop = new Shop();
        shop.id = "2";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class).putExtra("shop", shop);
        ShopActivity page = Robolectric.buildActivity(ShopActivity.class, start).setup().get();
        waitFor(() -> "青瓷小院".equals(page.name.getText().toString()) && page.mAdapter.getItemCount() == 3);
        return page;
    }

    /**
     * Reads the collect label on the first row; in the test that uses it, the list holds exactly
     * one shop.
     */
    private static String collectText(RecyclerView list) {
        return ((TextView) row(list, 0).findViewById(R.id.isCollect)).getText().toString();
    }

    @Test
    public void collectingTheShopNeedsLoginAndTogglesTheButtonText() throws Exception {
        ShopActivity page = open();
        assertEquals("收藏店铺", page.collect.getText().toString());
        click(page.collect);
        // Clicking before login starts LoginActivity instead of collecting.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // After login the same button on the same page now sends the request, and each toggle is
        // followed by its toast before the label is checked.
        login("13800000001");
        click(page.collect);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消收藏", page.collect.getText().toString());
        click(page.collect);
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("收藏店铺", page.collect.getText().toString());
    }

    @Test
    public void aCollectedShopIsListedAndOpensFromTheList() throws Exception {
        login("13800000001");
        ShopActivity page = open();
        click(page.collect);
        // The label is awaited so the collect has finished before the list screen is built, which
        // then must show exactly this one shop.
        waitFor(() -> "取消收藏".equals(page.collect.getText().toString()));

        CollectShopActivity collected = Robolectric.buildActivity(CollectShopActivity.class).setup().get();
        RecyclerView list = collected.findViewById(R.id.rv_collect_shop);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("取消收藏", collectText(list));
        // Uncollecting from the list changes the row's label but keeps the row, so row 0 can still
        // be opened below.
        click(row(list, 0).findViewById(R.id.isCollect));
        waitFor(() -> "收藏店铺".equals(collectText(list)));

        click(row(list, 0));
        Intent open = shadowOf(collected).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), open.getComponent().getClassName());
        // The shop passed on from the list carries id 2, the shop collected above.
        assertEquals("2", ((Shop) open.getSerializableExtra("shop")).id);
    }
}
