/*
 * Checks the logged-in user's collected goods. The single collected goods row is used to test
 * sharing, which wraps the text in a chooser intent, opening the detail screen, and toggling
 * collection. A refresh then shows the empty view. The second test only checks that a logged-out
 * visit shows a login toast.
 */
package com.velrania.fyapp.mvp.shop.goods.collect;

import android.content.Intent;
import android.view.View;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.shop.goods.detail.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CollectGoodsTest extends BackendTest {

    @Test
    public void uncollectedGoodsLeaveMyCollectedGoods() throws Exception {
        login("13800000001");
        CollectGoodsActivity collected = Robolectric.buildActivity(CollectGoodsActivity.class).setup().get();
        waitFor(() -> collected.adapter.getItemCount() == 1);
        // This Goods instance is read again after each collect tap; its isCollection field is
        // expected to change in place, which is why the waits poll the field rather than reload
        // the list.
        Goods goods = (Goods) collected.adapter.getItems().get(0);
        assertTrue(goods.isCollection);
        View row = row(collected.rv_collect_goods, 0);

        click(row.findViewById(R.id.goods_share));
        Intent share = shadowOf(collected).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share intent is a chooser whose wrapped intent carries a text ending in the goods
        // page path for id 3.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("files/shop-goods.html?id=3"));

        click(row);
        Intent detail = shadowOf(collected).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(goods, detail.getSerializableExtra("goods"));

        // Three taps toggle off, on and off, so the goods ends up uncollected before the refresh.
        click(row.findViewById(R.id.goods_collect));
        waitFor(() -> !goods.isCollection);
        click(row.findViewById(R.id.goods_collect));
        waitFor(() -> goods.isCollection);
        click(row.findViewById(R.id.goods_collect));
        waitFor(() -> !goods.isCollection);

        // After the refresh the uncollected goods must no longer be listed, leaving the empty
        // view.
        collected.onRefresh();
        waitFor(() -> collected.emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void myCollectedGoodsNeedLogin() throws Exception {
        // No login happens first; the toast is awaited because it may appear after setup returns.
        Robolectric.buildActivity(CollectGoodsActivity.class).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
