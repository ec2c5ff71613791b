/*
 * Checks praising a review on a goods' review list. A logged-out tap must open LoginActivity.
 * After login, the first tap praises with a success toast, and a second tap takes the praise back
 * with a cancel toast. The same GoodsEvaluate object is checked after each tap, so the screen must
 * update the list entry in place.
 */
package com.velrania.fyapp.mvp.shop.goods.comment;

import android.content.Intent;
import android.view.View;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.GoodsEvaluate;
import com.velrania.fyapp.data.entity.goods.Goods;
import com.velrania.fyapp.mvp.self.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsEvaluateListTest extends BackendTest {

    @Test
    public void praiseNeedsLoginAndTogglesTheCount() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), GoodsEvaluateListActivity.class)
                .putExtra("goods", new Goods("1"));
        GoodsEvaluateListActivity reviews = Robolectric.buildActivity(GoodsEvaluateListActivity.class, start).setup().get();
        waitFor(() -> reviews.adapter.getItemCount() == 2);
        // The first entry is the newest review, and this reference is reused below; praiseCount is
        // a string, so the checks compare "1" and "2".
        GoodsEvaluate newest = reviews.adapter.getList().get(0);
        assertEquals("送长辈的礼物，很喜欢。", newest.content);
        assertEquals("1", newest.praiseCount);

        View praise = row(reviews.rv_comment, 0).findViewById(R.id.praise);
        // The first tap happens logged out, so it must start the login screen instead of praising.
        click(praise);
        assertEquals(LoginActivity.class.getName(), shadowOf(reviews).getNextStartedActivity().getComponent().getClassName());

        login("13800000001");
        // The same praise view is tapped after login; success raises the count from "1" to "2" and
        // sets isPraise.
        click(praise);
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(newest.isPraise);
        assertEquals("2", newest.praiseCount);

        // A second tap reverses the praise, returning the count to "1".
        click(praise);
        waitFor(() -> "取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(newest.isPraise);
        assertEquals("1", newest.praiseCount);
    }
}
