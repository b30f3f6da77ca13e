package com.meldatra.tmyl.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.service.AppInitializer;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view8.fragment.V8ConListFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Messages and calls: the message tab, friends, messages of every kind, greetings, floating chats, calls. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void consent() throws Exception {
        Calls.initApp();
        SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
        AppInitializer.start(Calls.app(), true);
    }

    /** The conversation list of the message tab, from the main screen of the config's UI version. */
    static RecyclerView messageTab() throws Exception {
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        Calls.awaitMain(() -> home.findViewById(R.id.main_tab_msg) != null);
        home.findViewById(R.id.main_tab_msg).performClick();
        Calls.awaitMain(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof V8ConListFragment && f.isResumed()));
        Fragment list = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof V8ConListFragment).findFirst().get();
        return (RecyclerView) ((ViewGroup) list.getView()).getChildAt(1);
    }

    static void send(String to, String text) throws Exception {
        boolean[] sent = {false};
        RongIMClient.getInstance().sendMessage(Message.obtain(to, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)), null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        sent[0] = true;
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        throw new AssertionError(errorCode.getMessage());
                    }
                });
        Calls.awaitMain(() -> sent[0]);
    }

    @Test
    public void messageTabListsConversationsUnreadAndOpensOne() throws Exception {
        UserInfoBean b = PrivateChatTest.signIn("13900170001", "Bea");
        UserInfoBean a = PrivateChatTest.signIn("13900170002", "Ann");
        send(b.getId(), "Hi Bea");
        PrivateChatTest.signIn("13900170001", "Bea");

        for (String version : new String[]{"V3", "V6", "V7", "V8", "V9"}) {
            Calls.loadConfig(version);
            RecyclerView rows = messageTab();
            Calls.awaitMain(() -> rows.getAdapter().getItemCount() == 1);
            Conversation withA = ((BaseQuickAdapter<Conversation, ?>) rows.getAdapter()).getItem(0);
            assertEquals(a.getId(), withA.getTargetId());
            assertEquals(1, withA.getUnreadMessageCount());
            rows.measure(1080, 1920);
            rows.layout(0, 0, 1080, 1920);
            TextView row = rows.getChildAt(0).findViewById(android.R.id.text1);
            assertTrue(row.getText().toString(), row.getText().toString().endsWith("(1)"));
            rows.getChildAt(0).performClick();
            Intent chat = Calls.next((Activity) rows.getContext());
            assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(a.getId(), chat.getStringExtra("targetId"));
            ((Activity) rows.getContext()).finish();
        }
    }
}
