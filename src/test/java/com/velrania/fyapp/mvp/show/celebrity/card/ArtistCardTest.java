/*
 * Opens an artist's card with a User extra and checks that it shows the name and lists one replay.
 * It then taps that replay, which starts StartVideoActivity, and checks that the player there
 * receives the replay's file address on the backend.
 */
package com.velrania.fyapp.mvp.show.celebrity.card;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.mvp.show.live.StartVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ArtistCardTest extends BackendTest {

    @Test
    public void theCardListsTheReplaysAndOneOpensThePlayerWithItsAddress() throws Exception {
        User user = new User();
        user.id = "a1";
        user.nickname = "绣娘阿秀";
        ArtistCardActivity card = Robolectric.buildActivity(ArtistCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArtistCardActivity.class).putExtra("User", user)).setup().get();
        assertEquals("绣娘阿秀", ((TextView) card.findViewById(R.id.userName)).getText().toString());
        RecyclerView lives = card.findViewById(R.id.rv_live);
        // The replay list fills asynchronously; one row is expected for user a1.
        waitFor(() -> lives.getAdapter().getItemCount() == 1);
        assertEquals("苏绣的针法", ((TextView) row(lives, 0).findViewById(R.id.video_name)).getText().toString());

        click(row(lives, 0));
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(StartVideoActivity.class.getName(), next.getComponent().getClassName());
        // The video screen is built from the exact intent the card started, so whatever the card
        // put into it reaches the player.
        StartVideoActivity video = Robolectric.buildActivity(StartVideoActivity.class, next).setup().get();
        JCVideoPlayerStandard player = video.findViewById(R.id.jc_video);
        // The expectation is built from server.baseUrl(), so it holds whatever port the backend
        // listens on.
        assertEquals(server.baseUrl() + "files/live-room-seed-1.mp4", player.url);
    }
}
