/*
 * Runs a spectator's side of a live room. onCreate builds the shared LiveRoom, and each
 * updateLiveRoomInfo answer refreshes the anchor, the spectators and the start time. The status
 * decides what the player does. Any status other than "2" stops playback and shows the ended view.
 * The first "2" answer starts the stream from the "LiveInfo" extra and tells the presenter to
 * join. Chat lines, hearts, entries and gifts from the presenter go to the LiveRoom or the heart
 * view.
 */
package com.velrania.fyapp.mvp.show.live.watch;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.feimeng.fdroid.utils.T;
import com.pili.pldroid.player.widget.PLVideoView;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.entity.live.LiveInfo;
import com.velrania.fyapp.data.entity.live.LiveMessage;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;
import com.velrania.fyapp.mvp.show.live.LiveRoom;
import com.velrania.fyapp.util.StringUtils;
import com.velrania.fyapp.widget.animation.HeartLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A spectator's screen of the live room handed in as "LiveInfo": plays the stream, and shows the
 * room, its chat, hearts and gifts. Watching starts once the room answers that it is on air.
 */
public class LiveWatchActivity extends BaseActivity<LiveWatchContract.View, LiveWatchContract.Presenter> implements LiveWatchContract.View {
    PLVideoView mVideoView;
    HeartLayout heart_view;
    RecyclerView rv_spectator;
    ImageView userIcon;
    TextView userName;
    TextView duration;
    TextView spectator_count;
    RecyclerView chat_room;
    EditText input_text;
    TextView send;
    ImageView img_hand;
    TextView buffer;
    View live_stop;

    LiveRoom room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing, the layout and room are skipped, so room can stay
        // null; onResume checks for that.
        if (isFinishing()) return;
        setContentView(R.layout.activity_live_watch);
        room = new LiveRoom(chat_room, rv_spectator);
    }

    @Override
    protected LiveWatchContract.Presenter initPresenter() {
        return new LiveWatchPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // room is null when onCreate returned early.
        if (room != null) room.resume();
    }

    @Override
    protected void onDestroy() {
        // Stops the stream before teardown; the player may be missing if onCreate returned early.
        if (mVideoView != null) mVideoView.stopPlayback();
        super.onDestroy();
    }

    void sendMsg() {
        String text = input_text.getText().toString();
        // Empty input is not sent; the box is cleared only when sendMessage reports success.
        if (!StringUtils.isEmpty(text)) mPresenter.sendMessage(text);
    }

    void liveShop() {
        finish();
    }

    void gift() {
        // Gift names come from the live_gifts array, and the chosen name itself is sent rather
        // than its index.
        final String[] gifts = getResources().getStringArray(R.array.live_gifts);
        new AlertDialog.Builder(this).setItems(gifts, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.giveAGift(gifts[which]);
            }
        }).show();
    }

    void share() {
        room.share(this);
    }

    void close() {
        finish();
    }

    void heart() {
        // The presenter supplies the colour of the heart shown on this screen.
        heart_view.addHeart(mPresenter.heart());
    }

    @Override
    public void updateLiveRoomInfo(boolean sucess, LiveRoomInfo info, String msg) {
        if (!sucess) {
            T.showS(this, msg);
            return;
        }
        // This is true only for the first successful answer, because room.show sets room.info;
        // later answers refresh the room without restarting the player.
        boolean first = room.info == null;
        room.show(info, userIcon, userName, spectator_count);
        // Shows the start time as hours and minutes. For example, a start at 20:05 local time
        // gives "20:05开播".
        duration.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(info.startTime)) + "开播");
        // Any status other than "2", null included, counts as not on air and stops the player on
        // every such answer.
        if (!"2".equals(info.status)) {
            mVideoView.stopPlayback();
            live_stop.setVisibility(View.VISIBLE);
        } else if (first) {
            mVideoView.setVideoPath(((LiveInfo) getIntent().getSerializableExtra("LiveInfo")).liveUrl);
            mVideoView.start();
            buffer.setVisibility(View.GONE);
            // Joins once, right after playback starts from the intent's live URL.
            mPresenter.liveJoin();
        }
    }

    @Override
    public void receiveMessage(LiveMessage liveMessage) {
        room.say(liveMessage);
    }

    @Override
    public void receiverHeart(int color) {
        heart_view.addHeart(color);
    }

    @Override
    public void receiveEvent(String nickname, int type) {
        room.event(nickname, type);
    }

    @Override
    public void receiveGift(String nickname, String giftKey) {
        room.gift(nickname, giftKey);
    }

    @Override
    public void sendMessage(boolean success, String msg) {
        if (success) input_text.setText("");
        else T.showS(this, msg);
    }

    @Override
    public void giveAGift(boolean success, String msg) {
        // Only failures are shown; a successful gift gives no feedback on this screen.
        if (!success) T.showS(this, msg);
    }
}
