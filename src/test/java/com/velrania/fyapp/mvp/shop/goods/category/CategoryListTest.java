/*
 * Opens the category list with a titled GoodsCategory and checks the title and three categories.
 * It taps the third category and builds GoodsListActivity from the intent that tap started. It
 * then checks the list's title and first goods name, so the selected category flows through the
 * intent into the goods list.
 */
package com.velrania.fyapp.mvp.shop.goods.category;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.mvp.shop.goods.list.GoodsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CategoryListTest extends BackendTest {

    @Test
    public void aCategoryOpensTheListOfItsGoods() throws Exception {
        // The category has a null id and only a name, which the screen must show as its title
        // without waiting for the server.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class)
                .putExtra("GoodsCategory", new GoodsCategory(null, "商品分类"));
        CategoryListActivity categories = Robolectric.buildActivity(CategoryListActivity.class, start).setup().get();
        assertEquals("商品分类", categories.title.getText().toString());
        // Three categories are expected; row 2 is the one whose name the goods list shows as its
        // title.
        waitFor(() -> categories.adapter.getItemCount() == 3);

        click(row(categories.rv_category, 2));
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), open.getComponent().getClassName());
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, open).setup().get();
        assertEquals("漆器", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView goods = list.findViewById(R.id.rv_goods_list);
        // The goods list loads asynchronously, so the row is read only after its two items arrive.
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("脱胎漆器茶盘", ((TextView) row(goods, 0).findViewById(R.id.goods_name)).getText().toString());
    }
}
