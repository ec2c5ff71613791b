/*
 * Goes from the home screen to its second tab, finds the celebrity list of ModuleFindFragment, and
 * checks following, unfollowing and opening a card. The first follow tap needs sign-in and is
 * expected to open the login screen. After signing in, each change is checked twice: on the button
 * label, and in the backend store's follows collection through follows.
 */
package com.velrania.fyapp.mvp.show.celebrity.home;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.mvp.base.home.HomeActivity;
import com.velrania.fyapp.mvp.self.login.LoginActivity;
import com.velrania.fyapp.mvp.show.celebrity.card.ArtistCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import me.drakeet.multitype.MultiTypeAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModuleFindFragmentTest extends BackendTest {

    @Test
    public void theFindTabListsCelebritiesToFollowUnfollowAndOpen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tab2));
        RecyclerView stars = null;
        // The fragment is found by type among those attached; if none matches, stars stays null
        // and the wait below fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ModuleFindFragment) stars = f.getView().findViewById(R.id.rv_star);
        }
        // An unchanging copy, because the lambda below can't capture stars, which the loop
        // assigns.
        RecyclerView list = stars;
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("绣娘阿秀", ((User) ((MultiTypeAdapter) list.getAdapter()).getItems().get(0)).nickname);

        // Following needs a signed-in user.
        click(row(list, 0).findViewById(R.id.follow));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        login("13800000001");
        // A row's button takes one tap in half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(row(list, 0).findViewById(R.id.follow));
        // The label turning to 取消关注 shows the follow went through, and the store must then hold
        // it.
        waitFor(() -> "取消关注".equals(((TextView) row(list, 0).findViewById(R.id.follow)).getText().toString()));
        assertTrue(follows("a1"));
        // Another second passes on the main looper before the second tap, for the same one-tap
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(row(list, 0).findViewById(R.id.follow));
        // The 关注 label carries full-width spaces on both sides, and the comparison must keep them.
        waitFor(() -> "　关注　".equals(((TextView) row(list, 0).findViewById(R.id.follow)).getText().toString()));
        // a1's follow is gone while a2's, which this test never taps, is still there.
        assertTrue(!follows("a1") && follows("a2"));

        // Tapping the row itself, not its button, opens the artist card.
        click(row(list, 1));
        assertEquals(ArtistCardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Looks only for follows by user id "1"; rows of another user or celebrity are skipped, and no
     * match gives false.
     */
    private static boolean follows(String celebrityId) {
        for (JsonElement e : server.store().list("follows")) {
            JsonObject follow = e.getAsJsonObject();
            if (follow.get("userId").getAsString().equals("1") && follow.get("celebrityId").getAsString().equals(celebrityId)) return true;
        }
        return false;
    }

}
