/*
 * Shows two lists on one screen: subject entries in the upper list and private-chat conversations
 * in the lower one. onCreate binds the views and sets up both RecyclerViews with their adapters
 * and providers, then asks the presenter for both lists. The presenter answers through listMessage
 * and listMessageSubject, which fill an adapter on success or show a toast with the error text. A
 * tap in either list comes back through chatListener or chat, which open a private chat only after
 * the login check passes and the chat SDK instance exists.
 */
package com.velrania.fyapp.mvp.shop.chat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.feimeng.fdroid.utils.T;
import com.velrania.fyapp.R;
import com.velrania.fyapp.base.BaseActivity;
import com.velrania.fyapp.data.adapter.ChatMessageProvider;
import com.velrania.fyapp.data.adapter.SystemMessageProvider;
import com.velrania.fyapp.data.bean.Self;
import com.velrania.fyapp.data.entity.Message;
import com.velrania.fyapp.data.entity.MessageSubject;
import com.velrania.fyapp.util.MyAdapter;

import io.rong.imkit.RongIM;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 类描述：   消息界面
 */
public class MessageActivity extends BaseActivity<MessageContract.View, MessageContract.Presenter>
        implements MessageContract.View, SystemMessageProvider.OnChatListener, ChatMessageProvider.ChatListener {
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.msg_system)
    RecyclerView msg_system;
    @BindView(R.id.msg_chat)
    RecyclerView msg_chat;
    /**
     * systemAdapter holds MessageSubject rows and msgAdapter holds Message rows; both are created
     * before the presenter is called, because the View callbacks write into them.
     */
    MultiTypeAdapter systemAdapter;
    MyAdapter msgAdapter;

    @OnClick(R.id.back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Both list setups must run before the two presenter requests below, otherwise a fast
        // result would reach an adapter that does not exist yet.
        init();
        initChatMessage();
        mPresenter.listMessage();
        mPresenter.listMessageSubject();
    }

    private void init() {
        typeface(title);
        title.setText("我的消息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off for this list and auto-measure is on, so the list is
        // measured to the height of its rows.
        msg_system.setNestedScrollingEnabled(false);
        msg_system.setHasFixedSize(true);
        msg_system.setLayoutManager(layoutManager);
        systemAdapter = new MultiTypeAdapter();
        SystemMessageProvider systemMessageProvider = new SystemMessageProvider();
        systemMessageProvider.setOnChatListener(this);
        // Each MessageSubject item is drawn by this provider, which reports taps back to this
        // activity through chatListener.
        systemAdapter.register(MessageSubject.class, systemMessageProvider);
        msg_system.setAdapter(systemAdapter);
    }

    private void initChatMessage() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        msg_chat.setNestedScrollingEnabled(false);
        msg_chat.setHasFixedSize(true);
        msg_chat.setLayoutManager(layoutManager);
        msgAdapter = new MyAdapter();
        ChatMessageProvider chatMessageProvider = new ChatMessageProvider();
        chatMessageProvider.setChatListener(this);
        // Message rows follow the same pattern, and taps on them come back through chat.
        msgAdapter.register(Message.class, chatMessageProvider);
        msg_chat.setAdapter(msgAdapter);
    }

    @Override
    protected MessageContract.Presenter initPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void listMessageSubject(boolean status, List<MessageSubject> messageSubjects, String msg) {
        // On failure the current rows are left as they are and the server's message is shown as a
        // short toast.
        if(status) {
            systemAdapter.setItems(messageSubjects);
        } else {
            T.showS(this, msg);
        }
    }

    @Override
    public void listMessage(boolean status, List<Message> list, String msg) {
        if(status) {
            msgAdapter.setItems(list);
        } else {
            T.showS(this, msg);
        }
    }

    @Override
    public void chatListener(MessageSubject message) {
        // When needLogin returns true, nothing more happens here; a null RongIM instance also ends
        // the call silently.
        if(Self.needLogin(this))
            return;
        if(RongIM.getInstance() == null)
            return;
        // Any exception from opening the chat is caught and shown as a short toast instead of
        // propagating.
        try {
            RongIM.getInstance().startPrivateChat(this, message.rongUserId, message.nickname); // 传入对方ID
        } catch (Exception e) {
            T.showS(this, "信息有误");
        }
    }

    @Override
    public void chat(Message message) {
        if(Self.needLogin(this))
            return;
        if(RongIM.getInstance() == null)
            return;
        try {
            RongIM.getInstance().startPrivateChat(this, message.rongUserId, message.name); // 传入对方ID
        } catch (Exception e) {
            T.showS(this, "信息有误");
        }
    }
}
