/*
 * Walks the create-live form through its refusals and then a start. An empty title, a missing
 * intro and a sixteen-character title each give their own toast. A valid form then finishes the
 * screen and starts LiveStreamActivity with a LiveStreamInfo. Finally the backend is checked: the
 * room must keep the last accepted title, and handing it to the broadcast screen must create no
 * second show.
 */
package com.velrania.fyapp.mvp.show.live.create;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;
import com.velrania.fyapp.mvp.show.live.play.LiveStreamActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CreateLiveTest extends BackendTest {

    @Test
    public void emptyAndOverlongTextAreRefusedThenTheShowGoesOnAirOnce() throws Exception {
        login("13800000001");
        // Camera and audio are granted before the screen is built, so any permission check in it
        // finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CreateLiveActivity create = Robolectric.buildActivity(CreateLiveActivity.class).setup().get();
        View start = create.findViewById(R.id.start_live);
        EditText title = create.findViewById(R.id.title_content);
        EditText intro = create.findViewById(R.id.et_content);

        click(start);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        title.setText("苏绣针法");
        click(start);
        assertEquals("请输入直播介绍", ShadowToast.getTextOfLatestToast());
        // The toast follows setText alone, with no tap, so the title is checked as it changes:
        // sixteen characters are refused, while 苏绣针法, four, was kept.
        title.setText("一二三四五六七八九十一二三四五六");
        assertEquals("长度过大", ShadowToast.getTextOfLatestToast());
        intro.setText("从平针讲起");
        click(start);
        // The form screen finishing marks the start as done.
        waitFor(create::isFinishing);

        Intent next = shadowOf(create).getNextStartedActivity();
        assertEquals(LiveStreamActivity.class.getName(), next.getComponent().getClassName());
        // The roomId from the handed-over info is used to ask the backend for the room's share
        // title.
        LiveStreamInfo info = (LiveStreamInfo) next.getSerializableExtra("LiveStreamInfo");
        // The over-long title was not kept: the show has the last one accepted.
        assertEquals("苏绣针法", post("live/room", "{\"roomId\":\"" + info.roomId + "\"}")
                .getAsJsonObject("data").getAsJsonObject("share").get("title").getAsString());

        // The broadcast screen goes on air with the room handed over, without a second start.
        LiveStreamActivity stream = Robolectric.buildActivity(LiveStreamActivity.class, next).setup().get();
        waitFor(() -> "非遗小友".equals(((TextView) stream.findViewById(R.id.userName)).getText().toString()));
        assertEquals(View.GONE, stream.findViewById(R.id.view_content).getVisibility());
        // The broadcast screen starts no further screen.
        assertNull(shadowOf(stream).getNextStartedActivity());
        // Counts user 1's shows in the store; one means the broadcast screen went on air with the
        // handed-over room instead of creating another.
        int shows = 0;
        for (JsonElement live : server.store().list("lives")) {
            if ("1".equals(live.getAsJsonObject().get("userId").getAsString())) shows++;
        }
        assertEquals(1, shows);
    }
}
