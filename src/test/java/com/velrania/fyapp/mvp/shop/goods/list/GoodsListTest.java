/*
 * Checks the goods list for a category. open builds the screen from a GoodsCategory plus the isBox
 * and show flags. search fills the edit box and fires the send action, the same path the keyboard
 * key takes. The tests cover searching within a box, refusing an empty search, narrowing the list
 * through CategoryFilterActivity's result, and the no-network toast.
 */
package com.velrania.fyapp.mvp.shop.goods.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.GoodsCategory;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.shop.goods.filter.CategoryFilterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsListTest extends BackendTest {

    /**
     * show is always the opposite of isBox here, so a box opens with show false and a plain
     * category with show true.
     */
    private static GoodsListActivity open(String id, String name, boolean isBox) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("GoodsCategory", new GoodsCategory(id, name)).putExtra("isBox", isBox).putExtra("show", !isBox);
        return Robolectric.buildActivity(GoodsListActivity.class, start).setup().get();
    }

    /**
     * Firing IME_ACTION_SEND on the edit box runs the same handler as the keyboard's send key.
     */
    private static void search(GoodsListActivity list, String text) {
        list.editText.setText(text);
        list.editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void searchFindsGoodsOfThisBoxOnlyAndAMissKeepsTheList() throws Exception {
        // Box 2 is expected to hold three goods before any search.
        GoodsListActivity list = open("2", "陶瓷", true);
        waitFor(() -> list.adapter.getItemCount() == 3);
        // Tapping search is expected to reveal the search title bar.
        click(list.search);
        assertEquals(View.VISIBLE, list.search_title.getVisibility());

        search(list, "青瓷");
        // Searching within the box returns goods 3 and 4 only.
        waitFor(() -> list.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList(new Goods("3"), new Goods("4")), list.adapter.getItems());

        search(list, "团扇"); // a goods of another box
        // A miss shows the no-results toast and keeps the previous two results instead of clearing
        // the list.
        waitFor(() -> "暂无搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.adapter.getItemCount());

        // Closing the search restores the box's full list of three and clears isSearch.
        click(list.close);
        waitFor(() -> list.adapter.getItemCount() == 3);
        assertFalse(list.isSearch);
    }

    @Test
    public void anEmptySearchIsRefused() throws Exception {
        GoodsListActivity list = open("2", "陶瓷", true);
        waitFor(() -> list.adapter.getItemCount() == 3);
        // An empty query is refused at once with a toast, so no wait is needed and isSearch stays
        // false.
        search(list, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isSearch);
    }

    @Test
    public void theFilterNarrowsTheListToTheChosenSubCategory() throws Exception {
        // Category 1 is opened as a plain category with seven goods.
        GoodsListActivity list = open("1", "手工艺", false);
        waitFor(() -> list.adapter.getItemCount() == 7);
        click(list.filter);
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CategoryFilterActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The filter screen is started for a result and given the category id so it can list that
        // category's sub-categories.
        assertEquals("1", asked.intent.getStringExtra("id"));

        CategoryFilterActivity filter = Robolectric.buildActivity(CategoryFilterActivity.class, asked.intent).setup().get();
        RecyclerView choices = filter.findViewById(R.id.rv_filter);
        waitFor(() -> choices.getAdapter().getItemCount() == 3);
        // Choosing the second of three sub-categories finishes the filter with RESULT_OK.
        click(row(choices, 1));
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());

        // Hands the filter's result back to the list, which is expected to reload with goods 3, 4
        // and 5 only.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> list.adapter.getItemCount() == 3);
        assertEquals(Arrays.asList(new Goods("3"), new Goods("4"), new Goods("5")), list.adapter.getItems());
    }

    @Test
    public void withoutNetworkItSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline before the screen is built.
        shadowOf(cm).setActiveNetworkInfo(null);
        open("2", "陶瓷", true);
        // No wait is needed because the toast is expected during setup; showedToast looks at every
        // toast shown, not only the latest.
        assertTrue(ShadowToast.showedToast("当前网络不可用,请检查设备的网络设置"));
    }
}
