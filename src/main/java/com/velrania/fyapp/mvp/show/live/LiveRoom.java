package com.velrania.fyapp.mvp.show.live;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrania.fyapp.R;
import com.velrania.fyapp.data.adapter.LiveMessageProvider;
import com.velrania.fyapp.data.adapter.SpectatorProvider;
import com.velrania.fyapp.data.entity.User;
import com.velrania.fyapp.data.entity.live.LiveMessage;
import com.velrania.fyapp.data.entity.live.LiveRoomInfo;
import com.velrania.fyapp.util.MyAdapter;
import com.velrania.fyapp.util.ShareUtil;

import me.drakeet.multitype.Items;

/**
 * What the broadcasting and the watching screens of a live room share: the chat lines, the
 * spectators, the anchor, and sharing the show.
 */
public class LiveRoom {
    private final MyAdapter chat = new MyAdapter();
    private final MyAdapter spectators = new MyAdapter();
    private final RecyclerView chatRoom;
    public LiveRoomInfo info;
    public final ShareUtil shareUtil = new ShareUtil();

    public LiveRoom(RecyclerView chatRoom, RecyclerView spectatorList) {
        this.chatRoom = chatRoom;
        chat.register(LiveMessage.class, new LiveMessageProvider());
        chatRoom.setLayoutManager(new LinearLayoutManager(chatRoom.getContext()));
        chatRoom.setAdapter(chat);
        spectators.register(User.class, new SpectatorProvider());
        spectatorList.setLayoutManager(new LinearLayoutManager(spectatorList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        spectatorList.setAdapter(spectators);
    }

    /** Adds a line to the chat and scrolls to it. */
    public void say(LiveMessage message) {
        Items items = new Items();
        items.add(message);
        chat.addList(items);
        chatRoom.scrollToPosition(chat.getItemCount() - 1);
    }

    public void event(String nickname, int type) {
        say(new LiveMessage(nickname, type == 1 ? "进入直播间" : "离开直播间"));
    }

    public void gift(String nickname, String giftId) {
        say(new LiveMessage(nickname, "送出" + giftId));
    }

    /** Shows the room's anchor and spectators. */
    public void show(LiveRoomInfo info, ImageView userIcon, TextView userName, TextView spectatorCount) {
        this.info = info;
        Glide.with(userIcon.getContext()).load(info.anchor.avatarUrl).error(R.mipmap.logo).into(userIcon);
        userName.setText(info.anchor.nickname);
        spectatorCount.setText(info.spectators.size() + "人观看");
        spectators.setItems(info.spectators);
    }

    /** Shares the show once its room is known. */
    public void share(Activity activity) {
        if (info != null) {
            shareUtil.share(activity, info.share.title, info.share.content, info.share.picUrl, info.share.url);
        }
    }

    /** Closes the share's waiting dialog when the screen comes back. */
    public void resume() {
        if (shareUtil.uploadDialog != null && shareUtil.uploadDialog.isShowing()) shareUtil.uploadDialog.dismiss();
    }
}
