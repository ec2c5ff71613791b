/*
 * Drives the home screen's shop tab under Robolectric against the test backend. After the tab
 * click, the test finds the store fragment among the activity's fragments and waits until its
 * category list holds three rows. It then checks that the brand entry, the all-categories entry
 * and a category row each start the expected activity, the last two with the expected
 * GoodsCategory extra.
 */
package com.velrania.fyapp.mvp.shop.home;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.mvp.base.home.HomeActivity;
import com.velrania.fyapp.mvp.shop.goods.brand.BrandListActivity;
import com.velrania.fyapp.mvp.shop.goods.category.CategoryListActivity;
import com.velrania.fyapp.mvp.shop.goods.list.GoodsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ModuleStoreFragmentTest extends BackendTest {

    @Test
    public void theShopTabListsCategoriesAndOpensBrandsAllCategoriesAndACategorysGoods() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tab3));
        ModuleStoreFragment store = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ModuleStoreFragment) store = (ModuleStoreFragment) f;
        }
        // store is reassigned inside the loop, so it is copied into a local that is never
        // reassigned, which the waitFor lambda can capture.
        ModuleStoreFragment shop = store;
        waitFor(() -> shop.adapter.getItemCount() == 3);

        click(shop.brand);
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // activity started by the click just before it.
        assertEquals(BrandListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(shop.category);
        Intent all = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), all.getComponent().getClassName());
        // The all-categories entry passes a GoodsCategory whose name is the one asserted here, not
        // a category taken from the list.
        assertEquals("商品分类", ((GoodsCategory) all.getSerializableExtra("GoodsCategory")).name);

        // Row 1 of the store list is the category whose name is asserted below.
        click(row(shop.rv_store, 1));
        Intent goods = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("陶瓷", ((GoodsCategory) goods.getSerializableExtra("GoodsCategory")).name);
    }
}
