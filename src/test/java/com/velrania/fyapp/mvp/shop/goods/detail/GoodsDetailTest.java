/*
 * Checks the goods detail screen. Goods 3 loads its name and review count, and its review and shop
 * views start their screens with the matching goods and shop extras. An unknown id must show a
 * toast saying the goods does not exist.
 */
package com.velrania.fyapp.mvp.shop.goods.detail;

import android.content.Intent;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.data.entity.Shop;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.shop.goods.comment.GoodsEvaluateListActivity;
import com.velrania.fyapp.mvp.shop.store.ShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GoodsDetailTest extends BackendTest {

    /**
     * Builds the detail screen from a Goods made from the id alone, so all other fields must come
     * from the server.
     */
    private static GoodsDetailActivity open(String id) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goods", new Goods(id));
        return Robolectric.buildActivity(GoodsDetailActivity.class, start).setup().get();
    }

    @Test
    public void theDetailLoadsTheGoodsAndOpensItsReviewsAndItsShop() throws Exception {
        GoodsDetailActivity detail = open("3");
        // Waits for the name because the detail loads after setup returns.
        waitFor(() -> "青瓷茶杯".equals(detail.name.getText().toString()));
        assertEquals("评价(1)", detail.evaluate.getText().toString());

        click(detail.evaluate);
        Intent reviews = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsEvaluateListActivity.class.getName(), reviews.getComponent().getClassName());
        // The reviews screen receives a Goods equal to the one opened, compared by equals.
        assertEquals(new Goods("3"), reviews.getSerializableExtra("goods"));

        click(detail.shop);
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("青瓷小院", ((Shop) shop.getSerializableExtra("shop")).name);
    }

    @Test
    public void unknownGoodsAreReported() throws Exception {
        // No goods with id 99 is expected in the store, so loading must end in the not-found
        // toast.
        open("99");
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
