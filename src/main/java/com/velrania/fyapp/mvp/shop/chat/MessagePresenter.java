/*
 * Fetches the two lists for the message screen. Subject entries come from the app's server through
 * ApiWrapper, wrapped by lifecycle and withNet. Conversations come straight from the RongIM client
 * and are mapped into Message rows with a preview text, sender name, portrait, formatted time and
 * unread count. Both results reach the view through the contract callbacks, with a null message on
 * success and a null list on failure.
 */
package com.velrania.fyapp.mvp.shop.chat;

import com.feimeng.fdroid.mvp.model.api.bean.ApiError;
import com.feimeng.fdroid.mvp.model.api.bean.ApiFinish2;
import com.feimeng.fdroid.utils.SP;
import com.velrania.fyapp.data.entity.Message;
import com.velrania.fyapp.data.entity.MessageSubject;
import com.velrania.fyapp.mvp.model.api.ApiWrapper;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 类描述：   消息的presenter
 */
public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void listMessageSubject() {
        lifecycle(withNet(ApiWrapper.getInstance().getMessageSubject()))
                .subscribe(ApiWrapper.subscriber(new ApiFinish2<List<MessageSubject>>() {

                    @Override
                    public void success(List<MessageSubject> messageSubjects) {
                        // Results are dropped while isActive is false, so the view is not called
                        // then.
                        if (!isActive()) return;
                        mView.listMessageSubject(true, messageSubjects, null);
                    }

                    @Override
                    public void fail(ApiError apiError, String msg) {
                        if (!isActive()) return;
                        mView.listMessageSubject(false, null, msg);
                    }
                }));
    }

    @Override
    public void listMessage() {
        // One formatter is made per call and shared by every row built in the callback below.
        final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        // 获取当前登录用户的会话列表
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null conversation list is reported as a success with an empty list, so the
                // view always gets a non-null list when status is true.
                if(conversations == null) {
                    mView.listMessage(true, new ArrayList<Message>(), null);
                } else {
                    List<Message> messages = new ArrayList<>();
                    for (Conversation conversation : conversations) {
                        // Conversations whose target id contains an uppercase S are left out of
                        // the list.
                        if (conversation.getTargetId().contains("S"))
                            continue;
                        MessageContent content = conversation.getLatestMessage();
                        // Any latest message that matches none of the types below, including a
                        // null one, keeps this empty preview. Voice, image and location messages
                        // get a fixed label instead of their content.
                        String info = "";
                        if (content instanceof TextMessage) {
                            info = ((TextMessage)content).getContent();
                        } else if (content instanceof VoiceMessage) {
                            info = "语音";
                        } else if (content instanceof ImageMessage) {
                            info = "图片";
                        } else if (content instanceof RichContentMessage) {
                            info = ((RichContentMessage)content).getContent();
                        } else if (content instanceof LocationMessage) {
                            info = "位置";
                        }
                        // User info may not be cached yet. In that case the name reads 加载中 and a
                        // default portrait of the server is used.
                        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                        // Constructor arguments are, in order: target id, display name, portrait
                        // URL, preview text, formatted sent time and the unread count as a string.
                        // The fallback portrait URL is the base_url saved in SP, or
                        // DEFAULT_BASE_URL when none is saved, followed by a fixed path.
                        messages.add(new Message(
                                conversation.getTargetId(),
                                userInfo == null ? "加载中" : userInfo.getName(),
                                userInfo == null ? SP.get("base_url", ApiWrapper.DEFAULT_BASE_URL) + "fileserver/h/1.jpg" : userInfo.getPortraitUri().toString(),
                                info,
                                timeFormat.format(new Date(conversation.getSentTime())),
                                String.valueOf(conversation.getUnreadMessageCount())
                        ));
                    }
                    mView.listMessage(true, messages, null);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // The error code's string form is appended to the message text shown by the view.
                mView.listMessage(false, null, "获取消息列表失败:" + errorCode);
            }
        });
    }
}
