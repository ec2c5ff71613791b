/*
 * Runs the start-up screens and the home screen in Robolectric against the test backend. It checks
 * where the splash screen sends a first run and a later run, which tab fragment the bottom tabs
 * and the isShopping extra show, that back must be pressed twice to exit, and that the ad dialog's
 * pages open the news screen. Each activity is built with setup(), so it is already resumed, and
 * the activities it starts are read from its shadow. The first test relies on the welcome button
 * recording that the welcome was seen, because a second splash built later in that same test goes
 * straight home.
 */
package com.velrania.fyapp.mvp.base.home;

import android.content.Intent;

import com.feimeng.fdroid.utils.SP;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.mvp.base.news.NewsActivity;
import com.velrania.fyapp.mvp.shop.home.ModuleStoreFragment;
import com.velrania.fyapp.mvp.show.article.home.ModuleIndexFragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends BackendTest {

    @Test
    public void firstRunShowsWelcomeThenHomeAndLaterRunsGoHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activities started since the previous call.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after handing over, so it does not stay below the next
        // screen.
        assertTrue(splash.isFinishing());

        // The welcome screen is built with the splash's own intent, so it receives whatever extras
        // the hand-off carried.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        click(welcome.findViewById(R.id.btn_submit));
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        // This second splash goes directly home only because pressing the welcome button above
        // stored that the first run is over.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchTheShownFragmentAndShoppingSelectsTheShop() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertTrue(shown(home) instanceof ModuleIndexFragment);

        click(home.rab3);
        // Tab changes commit their fragment transaction on the main looper, so the looper is idled
        // before the shown fragment is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof ModuleStoreFragment);

        // Moving back to rab1 first means the store can only reappear through the isShopping
        // intent delivered on the next line.
        click(home.rab1);
        // newIntent delivers the intent as onNewIntent on the running activity, and
        // isShopping=true must select rab3 by itself.
        controller.newIntent(new Intent().putExtra("isShopping", true));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(home.rab3.isChecked());
        assertTrue(shown(home) instanceof ModuleStoreFragment);
    }

    @Test
    public void backTwiceLeaves() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        // The first press only shows a toast asking to press again to exit, and the activity stays
        // open; an immediate second press finishes it.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void adsShowAsPagesAndATapOpensTheAd() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<ImageView> pages = new ArrayList<>();
        Dialog[] ad = new Dialog[1];
        // The ad dialog appears only after an asynchronous load, so this polls every shown dialog
        // and keeps the last one whose window contains clickable image views; pages is cleared for
        // each dialog it scans.
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                pages.clear();
                collect(d.getWindow().getDecorView(), pages);
                if (!pages.isEmpty()) ad[0] = d;
            }
            return ad[0] != null;
        });
        Dialog dialog = ad[0];
        // The list is rebuilt from the chosen dialog alone, because the polling loop may have left
        // it holding another dialog's views.
        pages.clear();
        collect(dialog.getWindow().getDecorView(), pages);
        assertEquals(2, pages.size());

        // Tapping the second page must start NewsActivity with that ad's page under files/ as url
        // and the title 广告, and it must also dismiss the dialog.
        pages.get(1).performClick();
        Intent news = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/ad2.html", news.getStringExtra("url"));
        assertEquals("广告", news.getStringExtra("title"));
        assertFalse(dialog.isShowing());
    }

    /** The one tab fragment that is shown (the activity also holds Glide's headless fragment). */
    private static Fragment shown(HomeActivity home) {
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only fragments in the fg container count, so the image library's fragment is
            // skipped; the assert fails as soon as a second visible one appears, and null is
            // returned when none is visible.
            if (f.getId() == R.id.fg && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    /**
     * Depth-first walk that adds each ImageView with a click listener in tree order, so index 1 in
     * the ad test is the second clickable page found.
     */
    private static void collect(View view, List<ImageView> out) {
        if (view instanceof ImageView && view.hasOnClickListeners()) out.add((ImageView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
