/*
 * Runs a live room with both ends in one process. openRoom signs in as the anchor and starts the
 * show from the broadcast screen. It then finds the show in the hot list, signs in as a spectator
 * and opens the watch screen on it. The tests check joining, chat, hearts, gifts and closing,
 * reading each screen's chat list through chat and the rooms in the backend store. Sign-in is
 * shared by both screens: after openRoom the last login is the spectator's, and the closing test
 * depends on that. leave tears both screens down after each test.
 */
package com.velrania.fyapp.mvp.show.live;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.live.LiveInfo;
import com.velrania.fyapp.data.entity.live.LiveMessage;
import com.velrania.fyapp.mvp.show.live.play.LiveStreamActivity;
import com.velrania.fyapp.mvp.show.live.watch.LiveWatchActivity;
import com.velrania.fyapp.widget.animation.HeartLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An anchor (user 1) on air and a spectator (a new user) watching, both screens in this app. */
public class LiveRoomTest extends BackendTest {
    /**
     * Controllers, not activities, are kept so that leave can take both screens through pause,
     * stop and destroy.
     */
    private ActivityController<LiveStreamActivity> anchor;
    private ActivityController<LiveWatchActivity> spectator;
    /**
     * The show as listed by v2/live/hot; it stays null if no hot row has the title.
     */
    private LiveInfo live;

    /** The anchor starts a show from the broadcast screen's own form; the spectator opens it. */
    private void openRoom(String title) throws Exception {
        login("13800000001");
        anchor = Robolectric.buildActivity(LiveStreamActivity.class).setup();
        LiveStreamActivity stream = anchor.get();
        ((EditText) stream.findViewById(R.id.title_content)).setText(title);
        ((EditText) stream.findViewById(R.id.et_content)).setText("灯影里的故事");
        // Starting is asynchronous: the header name appearing marks the broadcast as begun, and
        // the form is then expected to be hidden.
        click(stream.findViewById(R.id.start_live));
        waitFor(() -> "非遗小友".equals(text(stream, R.id.userName)));
        assertEquals(View.GONE, stream.findViewById(R.id.view_content).getVisibility());

        // The spectator finds the show among the hot lives, as the recommend tab lists them.
        for (JsonElement row : post("v2/live/hot", "{}").getAsJsonArray("data")) {
            // Only the row with this title is taken, so other shows in the hot list don't matter;
            // if several match, the last one wins.
            if (title.equals(row.getAsJsonObject().get("liveTitle").getAsString())) {
                live = new Gson().fromJson(row.getAsJsonObject().get("liveInfo"), LiveInfo.class);
            }
        }
        // The watch screen is built after this sign-in, so the join is expected to come from the
        // spectator's account.
        login("13900000031");
        spectator = Robolectric.buildActivity(LiveWatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveWatchActivity.class).putExtra("LiveInfo", live)).setup();
        waitFor(() -> "非遗小友".equals(text(spectator.get(), R.id.userName)));
    }

    @After
    public void leave() {
        // JUnit builds a fresh test object for each test, so these are null in any test that
        // failed before openRoom set them.
        if (spectator != null) spectator.pause().stop().destroy();
        if (anchor != null) anchor.pause().stop().destroy();
    }

    @Test
    public void aSpectatorsJoinShowsInTheAnchorsCountAndChat() throws Exception {
        openRoom("皮影新戏");
        LiveStreamActivity stream = anchor.get();
        // Both the join line and a count of one viewer must show on the anchor's screen before the
        // test goes on.
        waitFor(() -> chat(stream).contains("用户0031：进入直播间") && "1人观看".equals(text(stream, R.id.spectator_count)));
        // Watching has started: the player runs and the server counts the spectator as a viewer.
        assertEquals(View.GONE, spectator.get().findViewById(R.id.buffer).getVisibility());
        // Polls the store's lives for this room until its viewers list holds exactly one entry;
        // while the room isn't found the wait keeps going.
        waitFor(() -> {
            for (JsonElement e : server.store().list("lives")) {
                JsonObject show = e.getAsJsonObject();
                if (show.get("roomId").getAsString().equals(live.roomId)) return show.getAsJsonArray("viewers").size() == 1;
            }
            return false;
        });
    }

    @Test
    public void chatHeartsAndGiftsReachTheRoom() throws Exception {
        openRoom("剪纸课");
        LiveWatchActivity watch = spectator.get();
        LiveStreamActivity stream = anchor.get();
        ((EditText) watch.findViewById(R.id.input_text)).setText("真好看");
        click(watch.findViewById(R.id.send));
        waitFor(() -> chat(stream).contains("用户0031：真好看"));
        // The input box is expected to be emptied once the message is sent.
        assertEquals("", text(watch, R.id.input_text));

        // A heart floats up and goes: count the hearts that come.
        final int[] hearts = {0};
        ((HeartLayout) stream.findViewById(R.id.heart_view)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                hearts[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        click(watch.findViewById(R.id.zan));
        waitFor(() -> hearts[0] == 1);

        // The first entry of the gift dialog's list is clicked, and its line, 送出鲜花, must then show
        // in both chats.
        click(watch.findViewById(R.id.gift));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitFor(() -> chat(stream).contains("用户0031：送出鲜花") && chat(watch).contains("用户0031：送出鲜花"));
    }

    @Test
    public void onlyTheAnchorClosesTheShowAndThenItEnds() throws Exception {
        openRoom("苏绣夜场");
        LiveStreamActivity stream = anchor.get();
        // Still signed in as the spectator: the server refuses.
        click(stream.findViewById(R.id.close));
        waitFor(() -> "关闭直播失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused close leaves the broadcast screen open.
        assertFalse(stream.isFinishing());

        // Back as the anchor, the same button closes the show, and the backend then reports the
        // room's status as "3".
        login("13800000001");
        click(stream.findViewById(R.id.close));
        waitFor(stream::isFinishing);
        assertEquals("3", post("live/room", "{\"roomId\":\"" + live.roomId + "\"}").getAsJsonObject("data").get("status").getAsString());
    }


    /**
     * Flattens an activity's chat adapter into "nickname：content" lines with the full-width colon
     * the assertions use; every item is cast to LiveMessage.
     */
    private static List<String> chat(android.app.Activity activity) {
        List<String> lines = new ArrayList<>();
        for (Object item : ((me.drakeet.multitype.MultiTypeAdapter) ((RecyclerView) activity.findViewById(R.id.chat_room)).getAdapter()).getItems()) {
            lines.add(((LiveMessage) item).nickname + "：" + ((LiveMessage) item).content);
        }
        return lines;
    }
}
