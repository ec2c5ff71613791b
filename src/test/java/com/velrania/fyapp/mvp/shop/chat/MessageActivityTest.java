/*
 * Checks the message screen, whose subject rows come from the server's messageSubjects list and
 * whose chat rows come from RongIM conversations. The first test starts a private chat and sends a
 * text before building the activity, then checks the first subject and chat rows. The second test
 * appends a subject with an empty rongUserId and taps it twice: once logged out, where
 * LoginActivity must start, and once logged in, where an error toast must show.
 */
package com.velrania.fyapp.mvp.shop.chat;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velrania.fyapp.BackendTest;
import com.velrania.fyapp.R;
import com.velrania.fyapp.mvp.self.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends BackendTest {

    @Test
    public void subjectsComeFromTheServerAndASentMessageShowsInItsConversation() throws Exception {
        login("13800000001");
        // The conversation and its message are created before MessageActivity is built, so its
        // chat list can include them on first load.
        RongIM.getInstance().startPrivateChat(RuntimeEnvironment.getApplication(), "a1", "绣娘阿秀");
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "a1", TextMessage.obtain("团扇还有货吗"), null);

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Only a lower bound on subject rows is needed, since only the first row's name is
        // checked.
        waitFor(() -> messages.msg_system.getAdapter().getItemCount() >= 2 && messages.msg_chat.getAdapter().getItemCount() > 0);
        assertEquals("系统通知", text(row(messages.msg_system, 0), R.id.name));
        View chat = row(messages.msg_chat, 0);
        assertEquals("绣娘阿秀", text(chat, R.id.name));
        assertEquals("团扇还有货吗", text(chat, R.id.content));
    }

    @Test
    public void aSubjectChatNeedsLoginAndAWrongUserIsRefused() throws Exception {
        JsonObject broken = new JsonObject();
        broken.addProperty("id", "9");
        broken.addProperty("rongUserId", "");
        broken.addProperty("nickname", "旧会话");
        // With this entry added, the subject list is expected to hold 3 rows, so index 2 is the
        // broken one.
        server.store().list("messageSubjects").add(broken);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitFor(() -> messages.msg_system.getAdapter().getItemCount() == 3);
        click(row(messages.msg_system, 2));
        assertEquals(LoginActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());

        login("13800000001");
        // The same activity and row are reused; only the login state changed between the two taps.
        click(row(messages.msg_system, 2));
        assertEquals("信息有误", ShadowToast.getTextOfLatestToast());
    }

}
