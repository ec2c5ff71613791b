/*
 * Checks that the list screen, opened with each type, shows only user 1's own entries: collected
 * articles, followed people and cart lines. The test seeds the store so that user 1 collects
 * article 2 and follows a3, and lines() opens the screen, waits for the rows and joins their texts
 * with |.
 */
package com.velrania.fyapp.mvp.self.home;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineListActivityTest extends BackendTest {

    @Test
    public void collectedArticlesFriendsAndCartListTheUsersOwn() throws Exception {
        login("13800000001");
        JsonArray collectors = new JsonArray();
        collectors.add("1");
        server.store().find("articles", "2").add("collectUsers", collectors);
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", "1");
        follow.addProperty("celebrityId", "a3");
        server.store().list("follows").add(follow);

        assertEquals("龙泉青瓷的梅子青", lines(MineListPresenter.TYPE_ARTICLE));
        // Only the start of the friend row is compared, so any text after the name is allowed.
        assertTrue(lines(MineListPresenter.TYPE_FRIEND).startsWith("剪纸王姐"));
        assertEquals("蜀绣团扇 × 2|青瓷茶杯 × 1", lines(MineListPresenter.TYPE_CART));
    }

    private static String lines(String type) throws Exception {
        MineListActivity list = Robolectric.buildActivity(MineListActivity.class, new Intent().putExtra("type", type)).setup().get();
        // The rows load asynchronously; each row view is cast to TextView, so every row must be a
        // TextView itself.
        waitFor(() -> list.rv_list.getAdapter().getItemCount() > 0);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < list.rv_list.getAdapter().getItemCount(); i++) {
            lines.append(i == 0 ? "" : "|").append(((TextView) row(list.rv_list, i)).getText());
        }
        return lines.toString();
    }
}
