package com.meldatra.tmyl.view.activity.message;

import static com.meldatra.tmyl.network.Calls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.bus.RxBus;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.rxbus.UnreadMsgEvent;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.ChatApi;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

/**
 * User A opens the chat with user B from B's person home page (its chat button), types a text and
 * sends it; when B signs in, B's conversation list holds it unread and the message tab's unread
 * count (UnreadMsgEvent) is 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void consent() throws Exception {
        Calls.consent();
        ChatApi.getInstance().loadConfig();
        Calls.awaitMain(() -> ConfigManager.getInstance().getConfigStore().getConfigValue(AppConfig.KEY_UI_VERSION) != null);
        AppConfig.getInstance().init();
    }

    /** Signs the account in as the login screens do (the session listener connects the IM). */
    /** The conversations the message tab lists for the connected user. */
    static List<Conversation> conversations() throws Exception {
        List<Conversation> found = new ArrayList<>();
        boolean[] done = {false};
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                found.addAll(list);
                done[0] = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                throw new AssertionError(e.getMessage());
            }
        }, RongCloudManager.conversationTypes);
        Calls.awaitMain(() -> done[0]);
        return found;
    }

    @Test
    public void textSentInTheChatReachesTheOtherUserUnread() throws Exception {
        UserInfoBean b = signIn("13900140001", "Bea");
        assertTrue(conversations().isEmpty());
        UserInfoBean a = signIn("13900140002", "Ann");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, b.getId(), -1);
        Intent homeIntent = shadowOf(from).getNextStartedActivity();
        assertEquals(HybridRouter.getPersonHomeActivityClass().getName(), homeIntent.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HybridRouter.getPersonHomeActivityClass(), homeIntent).setup().get();
        TextView chatButton = home.findViewById(R.id.private_chat_text);
        Calls.awaitMain(() -> home.getString(R.string.privateMessage).contentEquals(chatButton.getText()));
        home.findViewById(R.id.private_chat).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        RongExtension extension = chat.findViewById(R.id.rc_extension);
        EditText input = extension.getInputEditText();
        input.setText("Hello Bea");
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();
        // A's chat lists the sent message, and A's conversation list holds the chat with B.
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 2);
        assertEquals("", input.getText().toString());
        assertEquals(b.getId(), conversations().get(0).getTargetId());

        // B signs in: the message waiting for B arrives, unread.
        List<Integer> badge = new ArrayList<>();
        Disposable events = RxBus.toObservable(UnreadMsgEvent.class).subscribe(e -> badge.add(e.getMessageCount()));
        signIn("13900140001", "Bea");
        Calls.awaitMain(() -> !badge.isEmpty() && badge.get(badge.size() - 1) == 1);
        events.dispose();
        List<Conversation> list = conversations();
        assertEquals(1, list.size());
        Conversation withA = list.get(0);
        assertEquals(a.getId(), withA.getTargetId());
        assertEquals(a.getId(), withA.getSenderUserId());
        assertEquals("Hello Bea", ((TextMessage) withA.getLatestMessage()).getContent());
        assertEquals(1, withA.getUnreadMessageCount());
    }
}
