/*
 * Runs the anchor's side of a live room. onCreate builds a LiveRoom over the chat and spectator
 * lists. It shows the start form only when no "LiveStreamInfo" extra was passed in. The
 * presenter's answers drive the rest: liveStart hides the form, updateLiveRoomInfo shows the
 * anchor and spectators and starts the duration clock, and the receive methods add chat lines,
 * hearts, entries and gifts. leave closes the screen only when the presenter reports success.
 */
package com.velrania.fyapp.mvp.show.live.play;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.feimeng.fdroid.utils.T;
import com.qiniu.pili.droid.streaming.widget.AspectFrameLayout;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.live.LiveMessage;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;
import com.velrania.fyapp.data.entity.live.LiveStreamInfo;
import com.velrania.fyapp.module.live.LiveHeartMessage;
import com.velrania.fyapp.mvp.show.live.LiveRoom;
import com.velrania.fyapp.util.StringUtils;
import com.velrania.fyapp.widget.animation.HeartLayout;

/**
 * The anchor's screen: the show handed in as "LiveStreamInfo" goes on air at once; without it, the
 * form over the screen starts one. Shows the room, its chat, hearts and gifts, and closes the show.
 * The camera and the stream are a device and a server not rebuilt here.
 */
public class LiveStreamActivity extends BaseActivity<LiveStreamContract.View, LiveStreamContract.Presenter> implements LiveStreamContract.View {
    AspectFrameLayout mFrameLayout;
    GLSurfaceView mSurfaceView;
    HeartLayout heart_view;
    RecyclerView rv_spectator;
    ImageView userIcon;
    TextView userName;
    Chronometer duration;
    TextView spectator_count;
    RecyclerView chat_room;
    EditText input_text;
    TextView send;
    ImageView img_hand;
    TextView t_title;
    EditText title_content;
    TextView length1;
    TextView introduction;
    EditText et_content;
    TextView text_length;
    Button start_live;
    View view_content;
    ImageView close;
    ImageView back;

    LiveRoom room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_stream);
        // LiveRoom attaches its own layout managers and adapters to these two lists.
        room = new LiveRoom(chat_room, rv_spectator);
        // When a show is passed in, the form stays as laid out; otherwise it is shown so the
        // anchor can enter a title and description.
        if (getIntent().getSerializableExtra("LiveStreamInfo") == null) view_content.setVisibility(View.VISIBLE);
    }

    @Override
    protected LiveStreamContract.Presenter initPresenter() {
        return new LiveStreamPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses any share waiting dialog that is still open when the user comes back to this
        // screen.
        room.resume();
    }

    void sendMsg() {
        String text = input_text.getText().toString();
        // Empty input is not sent; the box is cleared only when sendMessage reports success.
        if (!StringUtils.isEmpty(text)) mPresenter.sendMessage(text);
    }

    void start_live() {
        // The title and description are sent as typed, with no length check here.
        mPresenter.liveStart(title_content.getText().toString(), et_content.getText().toString());
    }

    void a() {
        closeInput();
    }

    void close() {
        mPresenter.leave();
    }

    void back() {
        finish();
    }

    void share() {
        room.share(this);
    }

    /** The camera is a device not rebuilt here, so there is no other camera to turn to. */
    void switchCamera() {
    }

    void heart() {
        // The anchor's own heart uses the colour of a new LiveHeartMessage.
        heart_view.addHeart(new LiveHeartMessage().color);
    }

    @Override
    public void leave(boolean success) {
        // On failure the screen stays open so the anchor can try to close again.
        if (success) finish();
        else T.showS(this, "关闭直播失败");
    }

    @Override
    public void liveStart(boolean success, LiveStreamInfo liveStreamInfo, String failMsg) {
        // The returned stream info is not used here; success only hides the form.
        if (success) view_content.setVisibility(View.GONE);
        else T.showS(this, failMsg);
    }

    @Override
    public void updateLiveRoomInfo(boolean success, LiveRoomInfo liveStreamInfo, String failMsg) {
        if (success) {
            room.show(liveStreamInfo, userIcon, userName, spectator_count);
            // Sets the chronometer back by how long the show has been running. For example, a show
            // that started 90 000 ms ago by the wall clock gets a base of elapsedRealtime minus 90
            // 000, so the clock reads 01:30.
            duration.setBase(SystemClock.elapsedRealtime() - (System.currentTimeMillis() - liveStreamInfo.startTime));
            duration.start();
        } else {
            T.showS(this, failMsg);
        }
    }

    @Override
    public void receiverHeart(int color) {
        heart_view.addHeart(color);
    }

    @Override
    public void receiveEvent(String nickname, int eventType) {
        room.event(nickname, eventType);
    }

    @Override
    public void receiveGift(String nickname, String giftId) {
        room.gift(nickname, giftId);
    }

    @Override
    public void receiveMessage(LiveMessage liveMessage) {
        // Chat lines from the presenter go to the shared room, which scrolls to the newest one.
        room.say(liveMessage);
    }

    @Override
    public void sendMessage(boolean success, String failMsg) {
        // The text is kept on failure so it can be sent again.
        if (success) input_text.setText("");
        else T.showS(this, failMsg);
    }
}
