/*
 * Walks from the brand list to one brand's goods and on to a goods detail. It checks that each tap
 * starts the next screen with the right extra. Each captured intent is fed into the next
 * Robolectric-built activity, so the data passes through the screens as it would in the app.
 */
package com.velrania.fyapp.mvp.shop.goods.brand;

import android.content.Intent;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.shop.goods.detail.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BrandListTest extends BackendTest {

    @Test
    public void aBrandListsItsGoodsAndAGoodsOpensItsDetail() throws Exception {
        BrandListActivity brands = Robolectric.buildActivity(BrandListActivity.class).setup().get();
        // Two brands are expected; row 0 must carry the GoodsCategory named in the assertion
        // below.
        waitFor(() -> brands.adapter.getItemCount() == 2);
        click(row(brands.rv_brand, 0));
        Intent brand = shadowOf(brands).getNextStartedActivity();
        assertEquals(FamousBrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("蜀锦坊", ((GoodsCategory) brand.getSerializableExtra("GoodsCategory")).name);

        // Building FamousBrandActivity from the captured intent hands it the GoodsCategory extra
        // exactly as the brand list sent it.
        FamousBrandActivity famous = Robolectric.buildActivity(FamousBrandActivity.class, brand).setup().get();
        waitFor(() -> famous.adapter.getItemCount() == 2);
        // Goods are compared by equals on instances built from ids only, so the check is on which
        // goods and in what order.
        assertEquals(Arrays.asList(new Goods("1"), new Goods("2")), famous.adapter.getItems());

        // Adapter item 1, goods "2", therefore sits at row 2.
        click(row(famous.rv_famous, 2)); // the header comes first
        Intent detail = shadowOf(famous).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(new Goods("2"), detail.getSerializableExtra("goods"));
    }
}
