/*
 * Tests the mine tab of the home screen while signed out and while signed in. mineTab clicks the
 * fourth tab and then finds the ModuleMineFragment among the support fragments. The signed-in test
 * seeds an unpaid order and then clicks a table of entries, checking the activity each one starts.
 * It then checks the contribute entry, whose target depends on the powers collection, and the
 * share entry, which is read from a chooser intent.
 */
package com.velrania.fyapp.mvp.self.home;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.mvp.base.home.HomeActivity;
import com.velrania.fyapp.mvp.self.apply.ApplyArtistActivity;
import com.velrania.fyapp.mvp.self.login.LoginActivity;
import com.velrania.fyapp.mvp.self.profile.MineProfileActivity;
import com.velrania.fyapp.mvp.self.wallet.AccountActivity;
import com.velrania.fyapp.mvp.shop.address.AddressActivity;
import com.velrania.fyapp.mvp.shop.chat.MessageActivity;
import com.velrania.fyapp.mvp.shop.goods.collect.CollectGoodsActivity;
import com.velrania.fyapp.mvp.shop.order.OrderListActivity;
import com.velrania.fyapp.mvp.shop.store.collect.CollectShopActivity;
import com.velrania.fyapp.mvp.show.article.comment.self.MineCommentActivity;
import com.velrania.fyapp.mvp.show.live.create.CreateLiveActivity;
import com.velrania.fyapp.mvp.show.contribute.edit.ContributeEditActivity;
import com.velrania.fyapp.mvp.base.h5.OpenAuthorityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModuleMineFragmentTest extends BackendTest {

    private static ModuleMineFragment mineTab(HomeActivity home) {
        // The tab is clicked first so that its fragment has been added before the search; if it
        // was not added, an AssertionError is thrown.
        click(home.findViewById(R.id.tab4));
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ModuleMineFragment) return (ModuleMineFragment) f;
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void loggedOutShowsTheLoginPromptAndEntriesAskForLogin() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ModuleMineFragment mine = mineTab(home);
        // view is the sign-in prompt, which is visible only while no user is signed in, and the
        // user name stays hidden.
        assertEquals(View.VISIBLE, mine.view.getVisibility());
        assertEquals(View.GONE, mine.user_name.getVisibility());
        // While signed out, an entry such as the wallet opens the login screen instead of its own
        // page.
        click(mine.ours_wallect);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsTheUserAndEachEntryOpensItsPage() throws Exception {
        login("13800000001");
        JsonObject order = new JsonObject();
        order.addProperty("id", "901");
        order.addProperty("userId", "1");
        // A status 1 order for user 1 is what the test expects to light the wait_pay badge while
        // wait_send_goods stays off.
        order.addProperty("status", "1");
        server.store().list("orders").add(order);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ModuleMineFragment mine = mineTab(home);
        // The profile arrives asynchronously, so this waits until the user name is shown before
        // checking the badges.
        waitFor(() -> "非遗小友".equals(mine.user_name.getText().toString()));
        assertEquals(View.GONE, mine.view.getVisibility());
        assertTrue(mine.wait_pay.isShowBadge());
        assertFalse(mine.wait_send_goods.isShowBadge());

        // Each pair holds a view id and the activity its click must start; the three
        // MineListActivity entries differ only in extras, which this loop does not check.
        Object[][] entries = {
                {R.id.user_icon, MineProfileActivity.class}, {R.id.ours_information, MineProfileActivity.class},
                {R.id.ours_wallect, AccountActivity.class}, {R.id.tv_titleRight, MessageActivity.class},
                {R.id.collect_goods, CollectGoodsActivity.class}, {R.id.collect_shop, CollectShopActivity.class},
                {R.id.ours_comment, MineCommentActivity.class}, {R.id.ours_address, AddressActivity.class},
                {R.id.ours_live, CreateLiveActivity.class}, {R.id.artist, ApplyArtistActivity.class},
                {R.id.collect_article, MineListActivity.class}, {R.id.ours_friends, MineListActivity.class},
                {R.id.ours_shop_cart, MineListActivity.class}, {R.id.img_3, OrderListActivity.class}};
        for (Object[] entry : entries) {
            // Because getNextStartedActivity removes the intent, each check sees only what this
            // click started; an entry that starts nothing gives null and fails on getComponent.
            click(mine.getView().findViewById((Integer) entry[0]));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
        }
        click(mine.wait_comment);
        // The wait_comment entry opens the order list with status 4; -1 is returned only when the
        // extra is missing.
        assertEquals(4, shadowOf(home).getNextStartedActivity().getIntExtra("status", -1));

        click(mine.getView().findViewById(R.id.ours_contribute));
        // This entry asks the server before opening anything, so the test waits using peek, which
        // leaves the intent in place for the check below.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The editor is expected if any powers record serializes with "userId":"1"; otherwise the
        // authority page is expected.
        assertEquals(server.store().list("powers").toString().contains("\"userId\":\"1\"") ? ContributeEditActivity.class.getName()
                : OpenAuthorityActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(mine.getView().findViewById(R.id.ours_extend));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The share entry starts a chooser, and the actual share intent is held in its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("files/mine-invite.html?code=1"));
    }
}
