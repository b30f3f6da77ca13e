package com.meldatra.tmyl.view.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.request.RingingRequest;
import com.meldatra.tmyl.bean.request.UpdatePriceRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.vo.GreetMessage;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.message.content.TipMessage;
import com.meldatra.tmyl.message.provider.ClickableMessageItemProvider;
import com.meldatra.tmyl.message.provider.FamilyGuideMessageItemProvider;
import com.meldatra.tmyl.message.provider.FamilyJoinProvider;
import com.meldatra.tmyl.message.provider.GiftMessageProvider;
import com.meldatra.tmyl.message.provider.IntimacyMessageProvider;
import com.meldatra.tmyl.message.provider.JumpMessageProvider;
import com.meldatra.tmyl.message.provider.LocMessageProvider;
import com.meldatra.tmyl.message.provider.MomentAndGiftMessageProvider;
import com.meldatra.tmyl.message.provider.RedEnvelopeMessageProvider;
import com.meldatra.tmyl.message.provider.TipHtmlProvider;
import com.meldatra.tmyl.message.provider.TipProvider;
import com.meldatra.tmyl.model.AudioRoomModel;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.remote.AudioRecordModel;
import com.meldatra.tmyl.remote.VoicePriceRepo;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.remote.PersonHomeRepo;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.service.MessageService;
import com.meldatra.tmyl.view.activity.user.ProfileJobsTest;
import com.meldatra.tmyl.view.activity.user.RegisterFlowTest;
import com.meldatra.tmyl.view.activity.mine.GreetingSettingsActivity;
import com.meldatra.tmyl.view.adapter.FriendTypeAdapter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view9.fragment.V9MessageFragment;
import com.meldatra.tmyl.view9.fragment.V9MessageFragment2;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallSession;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
/** Messages and calls: the message tab, friends, messages of every kind, gifts, greetings, floating chats, calls, the message service. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void consent() throws Exception {
        Calls.consent();
    }

    /** The chat with the user, opened from the chat button of their person home page. */
    static ConversationActivity openChat(UserInfoBean target) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, target.getId(), -1);
        Activity home = Calls.open(Calls.next(from));
        TextView chatButton = home.findViewById(R.id.private_chat_text);
        Calls.awaitMain(() -> home.getString(R.string.privateMessage).contentEquals(chatButton.getText()));
        home.findViewById(R.id.private_chat).performClick();
        return Calls.open(Calls.next(home));
    }

    /** The dialog fragment the activity shows under the tag, once its view is up. */
    static View dialog(FragmentActivity activity, String tag) throws Exception {
        Calls.awaitMain(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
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
        UserInfoBean b = Calls.signIn("13900170001", "Bea");
        UserInfoBean a = Calls.signIn("13900170002", "Ann");
        send(b.getId(), "Hi Bea");
        Calls.signIn("13900170001", "Bea");

        for (String version : new String[]{"V3", "V6", "V7", "V8", "V9"}) {
            Calls.loadConfig(version);
            RecyclerView rows = Calls.messageTab();
            Calls.awaitMain(() -> rows.getAdapter().getItemCount() == 1);
            Conversation withA = ((BaseQuickAdapter<Conversation, ?>) rows.getAdapter()).getItem(0);
            assertEquals(a.getId(), withA.getTargetId());
            assertEquals(1, withA.getUnreadMessageCount());
            // The row names the user, from the profile the IM kit's cache holds, and the unread count.
            Calls.awaitMain(() -> "Ann (1)".contentEquals(((TextView) Calls.layout(rows).getChildAt(0).findViewById(android.R.id.text1)).getText()));
            // V3's and V6's tab (MessageFragment) show her own id.
            if (version.equals("V3") || version.equals("V6")) assertEquals(b.getId(), text(((Activity) rows.getContext()).findViewById(R.id.message_user_self_id)));
            rows.getChildAt(0).performClick();
            Intent chat = Calls.next((Activity) rows.getContext());
            assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(a.getId(), chat.getStringExtra("targetId"));
            ((Activity) rows.getContext()).finish();
        }
    }

    @Test
    public void v9MessageTabHoldsOneListAfterThePhoneTurns() throws Exception {
        Calls.loadConfig("V9");
        Calls.signIn("13900770001", "Ivy");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_msg).performClick();
        Calls.awaitMain(() -> messageLists(main.get().getSupportFragmentManager()) == 1);
        Configuration turned = new Configuration(main.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        main.configurationChange(turned);
        Calls.awaitMain(() -> messageLists(main.get().getSupportFragmentManager()) > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messageLists(main.get().getSupportFragmentManager()));
    }

    /** The conversation lists that V9's message tab holds, among the manager's fragments and theirs. */
    static int messageLists(androidx.fragment.app.FragmentManager fm) {
        int lists = 0;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof V9MessageFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) if (child instanceof V9MessageFragment2) lists++;
            } else if (f.isAdded()) {
                lists += messageLists(f.getChildFragmentManager());
            }
        }
        return lists;
    }

    @Test
    public void portraitInThePrivateChatOpensTheSendersPersonHome() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean b = Calls.signIn("13900531001", "Bea5301");
        UserInfoBean a = Calls.signIn("13900531002", "Ann5301");
        send(b.getId(), "Hi Bea");
        Calls.signIn("13900531001", "Bea5301");
        ConversationActivity chat = openChat(a);
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        EditText input = ((RongExtension) chat.findViewById(R.id.rc_extension)).getInputEditText();
        input.setText("Hi Ann");
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();
        // Her own portrait, by her reply, opens nothing.
        Calls.click(Calls.inWindow(portrait(messages, "Bea5301")));
        assertNull(shadowOf(chat).getNextStartedActivity());
        // Ann's, by the message she sent, opens Ann's person home.
        Calls.click(Calls.inWindow(portrait(messages, "Ann5301")));
        Intent home = Calls.next(chat);
        assertEquals(HybridRouter.getPersonHomeActivityClass().getName(), home.getComponent().getClassName());
        assertEquals(a.getId(), home.getStringExtra("uid"));
    }

    /** The portrait the chat shows for the sender's messages, once their profile has come. */
    public static View portrait(RecyclerView messages, String name) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        Calls.awaitMain(() -> {
            found.clear();
            Calls.layout(messages).findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return found.size() == 1;
        });
        return found.get(0);
    }

    /** The voice call that the chat's call control starts: the caller's call screen. */
    static SSingleCallActivity voiceCall(ConversationActivity chat) throws Exception {
        Calls.click(chat.findViewById(R.id.ext_main_more_call));
        dialog(chat, "call_choose").findViewById(R.id.callchoose_voice).performClick();
        return callScreen(Calls.next(chat));
    }

    /** A voice call from Leo (with 100 coins) to Bea (20 coins a minute, as set on her price screen in ProfileJobsTest). */
    record Ringing(UserInfoBean bea, SSingleCallActivity his, SSingleCallActivity hers) {}

    /** Leo calls Bea from their chat; on her device the call rings: her call screen opens as an incoming call from Leo. */
    static Ringing leoCallsBea(String version, String herMobile, String hisMobile) throws Exception {
        Calls.loadConfig(version);
        UserInfoBean bea = signIn(herMobile, "Bea", Gender.FEMALE);
        Calls.data(new VoicePriceRepo().updateVoicePrice(new UpdatePriceRequest(20, null)));
        signIn(hisMobile, "Leo", Gender.MALE);
        Backend.start().creditCoins(hisMobile, 100);
        SSingleCallActivity his = voiceCall(openChat(bea));
        signInAgain(herMobile);
        SSingleCallActivity hers = callScreen(Calls.next(his));
        TextView name = hers.findViewById(R.id.rc_voip_user_name);
        Calls.awaitMain(() -> "Leo".contentEquals(name.getText()));
        return new Ringing(bea, his, hers);
    }

    /** The call screen that the call kit's intent names by its action, opened as Android opens it. */
    public static SSingleCallActivity callScreen(Intent ring) {
        ring.setComponent(ring.resolveActivity(Calls.app().getPackageManager()));
        assertEquals(SSingleCallActivity.class.getName(), ring.getComponent().getClassName());
        return Calls.open(ring);
    }

    /** Hangs the call up from its screen, saying yes to the question. */
    static void hangUp(SSingleCallActivity call) throws Exception {
        Calls.click(call.findViewById(R.id.rc_voip_call_hang_up));
        dialog(call, "comm_btn_2").findViewById(R.id.dialog_common_btnRight).performClick();
    }

    /** The call records of V7's message tab (its call button), once they list the given number. */
    static RecyclerView callRecords(int count) throws Exception {
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        home.findViewById(R.id.main_tab_msg).performClick();
        Calls.awaitMain(() -> home.findViewById(R.id.message_call) != null);
        Calls.click(home.findViewById(R.id.message_call));
        Activity records = Calls.open(Calls.next(home));
        RecyclerView list = records.findViewById(R.id.voice_recyclerview);
        Calls.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return Calls.layout(list);
    }

    @Test
    public void voiceCallRingsUntilHungUpAndTheChatKeepsItsRecord() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean b = Calls.signIn("13900170011", "Bea");
        Calls.signIn("13900170012", "Ann");
        ConversationActivity chat = openChat(b);
        SSingleCallActivity call = voiceCall(chat);
        TextView name = call.findViewById(R.id.rc_voip_user_name);
        Calls.awaitMain(() -> "Bea".contentEquals(name.getText()));
        // It rings: no one answers.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(b.getId(), session.getTargetId());
        assertEquals(0, session.getActiveTime());

        // Hang up, then think better of it: the call rings on.
        call.findViewById(R.id.rc_voip_call_hang_up).performClick();
        dialog(call, "comm_btn_2").findViewById(R.id.dialog_common_btnLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(session, RongCallClient.getInstance().getCallSession());
        assertFalse(call.isFinishing());
        hangUp(call);
        assertTrue(call.isFinishing());
        assertNull(RongCallClient.getInstance().getCallSession());
        // Back in the chat with B, which holds the call's record.
        Intent back = Calls.next(call);
        assertEquals(ConversationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(b.getId(), back.getStringExtra("targetId"));
        ConversationActivity again = Calls.open(back);
        RecyclerView messages = again.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 2);
        messages.measure(1080, 1920);
        messages.layout(0, 0, 1080, 1920);
        assertTrue(text(messages.getChildAt(1)).contains("[voice call]"));
        assertTrue(PrivateChatTest.conversations().get(0).getLatestMessage() instanceof CallSTerminateMessage);

        // The hang-up reached the server: Bea is not busy, and Cid's call to her goes through.
        Calls.signIn("13900170013", "Cid");
        ConversationActivity cids = openChat(b);
        Calls.click(cids.findViewById(R.id.ext_main_more_call));
        dialog(cids, "call_choose").findViewById(R.id.callchoose_voice).performClick();
        assertEquals(SSingleCallActivity.class.getName(), Calls.next(cids).resolveActivity(cids.getPackageManager()).getClassName());
    }

    @Test
    public void voiceCallAnsweredConnectsBothScreensAndIsChargedAndRecordedForBoth() throws Exception {
        Ringing call = leoCallsBea("V7", "13900170141", "13900170142");
        UserInfoBean bea = call.bea();
        SSingleCallActivity his = call.his();
        SSingleCallActivity hers = call.hers();
        assertEquals(hers.getString(R.string.rc_voip_call_inviting), text(hers.findViewById(R.id.rc_voip_call_remind_info)));
        Calls.click(Calls.inWindow(hers.findViewById(R.id.rc_voip_call_answer_btn)));
        // Connected: her screen shows the call's time, which runs, and the gift button.
        Calls.awaitMain(() -> hers.findViewById(R.id.rc_voip_gift) != null);
        TextView herTime = Calls.inWindow(hers.findViewById(R.id.rc_voip_call_remind_info));
        String started = herTime.getText().toString();
        assertTrue(started, started.matches("\\d\\d:\\d\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(started.contentEquals(herTime.getText()));
        Calls.inWindow(hers.findViewById(R.id.rc_voip_gift));

        // On his device the same call is connected.
        signInAgain("13900170142");
        Calls.awaitMain(() -> his.findViewById(R.id.rc_voip_gift) != null);
        Calls.inWindow(his.findViewById(R.id.rc_voip_call_remind_info));

        // She hangs up: her screen ends and her chat with Leo keeps the call with its length.
        signInAgain("13900170141");
        hangUp(hers);
        assertTrue(hers.isFinishing());
        ConversationActivity herChat = Calls.open(Calls.next(hers));
        RecyclerView herMessages = herChat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> herMessages.getAdapter().getItemCount() == 2); // the header and the record
        layOut(herMessages);
        assertTrue(text(herMessages), text(herMessages).matches("(?s).*\\[voice call\\] \\d\\d:\\d\\d.*"));
        assertEquals("Leo", ((TextView) callRecords(1).getChildAt(0).findViewById(R.id.item_voice_name)).getText().toString());

        // His screen ends too, once his device hears it; his chat keeps the call; his coins paid a started minute.
        signInAgain("13900170142");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(his.isFinishing());
        assertNull(RongCallClient.getInstance().getCallSession());
        RecyclerView hisMessages = openChat(bea).findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> hisMessages.getAdapter().getItemCount() == 2);
        layOut(hisMessages);
        assertTrue(text(hisMessages), text(hisMessages).matches("(?s).*\\[voice call\\] \\d\\d:\\d\\d.*"));
        assertEquals(80, Calls.data(new ProfileEditModel().getUserInfo()).getWallet().getCoins());
        View record = callRecords(1).getChildAt(0);
        assertEquals("Bea", ((TextView) record.findViewById(R.id.item_voice_name)).getText().toString());
        assertEquals("20 coins", ((TextView) record.findViewById(R.id.item_voice_amount)).getText().toString());
    }

    @Test
    public void answeringACallItsCallerHungUpIsRefusedAndTheCallCostsNothing() throws Exception {
        Ringing call = leoCallsBea("V9", "13900170111", "13900170112");
        SSingleCallActivity his = call.his();
        SSingleCallActivity hers = call.hers();

        // Leo hangs up; she answers before her device has heard it: the server refuses, as the call ended.
        signInAgain("13900170112");
        hangUp(his);
        signInAgain("13900170111");
        Calls.click(hers.findViewById(R.id.rc_voip_call_answer_btn));
        Calls.awaitMain(() -> "The call has ended".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(hers.isFinishing());
        // No call connected: no record and no coins taken.
        assertTrue(Calls.data(new AudioRecordModel().getAudioRecord(new PagerRequest())).getList().isEmpty());
        signInAgain("13900170112");
        assertEquals(100, Calls.data(new ProfileEditModel().getUserInfo()).getWallet().getCoins());
    }

    /** The friend tab's list of the friends screen, once its first load is in. */
    static RecyclerView friendTab(FriendActivity screen, int tab) throws Exception {
        ((TabLayout) screen.findViewById(R.id.friend_tablayout)).getTabAt(tab).select();
        Calls.awaitMain(() -> screen.getSupportFragmentManager().getFragments().size() > tab
                && screen.getSupportFragmentManager().getFragments().get(tab).isResumed());
        RecyclerView rows = screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.friendtype_recyclerview);
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void followerAgreedAsFriendIsListedAndOpensTheChat() throws Exception {
        Calls.loadConfig("V7");
        UserInfoBean b = Calls.signIn("13900170031", "Bea");
        UserInfoBean a = Calls.signIn("13900170032", "Ann");
        Calls.data(new PersonHomeRepo().follow(b.getId()));
        Calls.signIn("13900170031", "Bea");

        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        home.findViewById(R.id.main_tab_msg).performClick();
        Calls.awaitMain(() -> home.findViewById(R.id.message_contact) != null);
        home.findViewById(R.id.message_contact).performClick();
        Intent open = Calls.next(home);
        assertEquals(FriendActivity.class.getName(), open.getComponent().getClassName());
        FriendActivity screen = Calls.open(open);
        // Ann follows Bea: a friend request, which Bea agrees to.
        RecyclerView requests = friendTab(screen, 1);
        Calls.awaitMain(() -> requests.getAdapter().getItemCount() == 1);
        assertEquals(a.getId(), ((FriendTypeAdapter) requests.getAdapter()).getItem(0).getId());
        requests.measure(1080, 1920);
        requests.layout(0, 0, 1080, 1920);
        View agree = requests.getChildAt(0).findViewById(R.id.item_friendtype_agree);
        assertEquals(View.VISIBLE, agree.getVisibility());
        agree.performClick();
        Calls.awaitMain(() -> requests.getAdapter().getItemCount() == 0);

        FriendActivity again = Calls.open(new Intent(Calls.app(), FriendActivity.class));
        RecyclerView friends = friendTab(again, 0);
        Calls.awaitMain(() -> friends.getAdapter().getItemCount() == 1);
        friends.measure(1080, 1920);
        friends.layout(0, 0, 1080, 1920);
        assertEquals("Ann", ((TextView) friends.getChildAt(0).findViewById(R.id.item_friendtype_name)).getText().toString());
        // A long press offers to delete the friend; "no" keeps Ann.
        friends.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, friends.getAdapter().getItemCount());
        friends.getChildAt(0).performClick();
        Intent chat = Calls.next(again);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(a.getId(), chat.getStringExtra("targetId"));
    }

    @Test
    public void callToAUserRingingInAnotherCallIsRefusedAsBusy() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean b = Calls.signIn("13900170021", "Bea");
        UserInfoBean c = Calls.signIn("13900170022", "Cid");
        // Cid's call to Bea rings (as Cid's call screen reports it).
        RingingRequest ringing = new RingingRequest();
        ringing.setCallId("call-of-cid");
        ringing.setCallType(CallType.VOICE_CALL);
        ringing.setFromId(c.getId());
        ringing.setToId(b.getId());
        Calls.data(ServiceFactory.getInstance().create(SAPI.class).ringing(ringing));

        Calls.signIn("13900170023", "Ann");
        ConversationActivity chat = openChat(b);
        Calls.click(chat.findViewById(R.id.ext_main_more_call));
        dialog(chat, "call_choose").findViewById(R.id.callchoose_voice).performClick();
        Calls.awaitMain(() -> "The other user is busy, please call later".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertNull(RongCallClient.getInstance().getCallSession());
    }

    /** Lays the window of the dialog fragment out on a 1080x1920 screen until the view with the id shows in it. */
    static View laidOut(DialogFragment dialog, int id) throws Exception {
        View decor = dialog.getDialog().getWindow().getDecorView();
        View[] found = new View[1];
        Calls.awaitMain(() -> {
            layOut(decor);
            found[0] = decor.findViewById(id);
            return found[0] != null && found[0].isShown();
        });
        return found[0];
    }

    /** The chat's gift dialog, opened from its gift control. */
    public static DialogFragment giftDialog(FragmentActivity chat) throws Exception {
        Calls.click(chat.findViewById(R.id.ext_main_more_gift));
        Calls.awaitMain(() -> chat.getSupportFragmentManager().findFragmentByTag("gift") != null);
        return (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift");
    }

    /** The gift dialog's first page, once it lists its two gifts. */
    static RecyclerView giftList(DialogFragment gifts) throws Exception {
        RecyclerView list = (RecyclerView) laidOut(gifts, R.id.sendgiftlist_rv);
        // (The dialog's generated layout leaves its pages no height: the list is laid out on its own.)
        Calls.awaitMain(() -> {
            layOut(list);
            return list.getChildCount() == 2;
        });
        return list;
    }

    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    @Test
    public void giftFromTheChatTakesCoinsAndShowsInBothChats() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean b = Calls.signIn("13900170041", "Bea");
        UserInfoBean a = Calls.signIn("13900170042", "Ann");
        Backend.start().creditCoins("13900170042", 15);
        ConversationActivity chat = openChat(b);
        DialogFragment gifts = giftDialog(chat);
        View send = laidOut(gifts, R.id.gif_send);
        // Send before choosing a gift: the dialog asks for one.
        send.performClick();
        assertEquals(chat.getString(R.string.please_choose_the_gift_to_give), String.valueOf(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        // The first page is the gift activity's: its gifts of 10 coins and more, the heart first.
        RecyclerView list = giftList(gifts);
        list.getChildAt(0).performClick();
        send.performClick();
        Calls.awaitMain(() -> chat.getString(R.string.gift_give_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The heart's 10 coins are taken.
        assertEquals(5, Calls.data(new ProfileEditModel().getUserInfo()).getWallet().getCoins());
        // (After it, the unlock of their first intimacy level.)
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals(GiftMessageProvider.class, providerOf(messages, 0).getClass());

        Calls.signIn("13900170041", "Bea");
        ConversationActivity hers = openChat(a);
        RecyclerView received = hers.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> received.getAdapter().getItemCount() == 3);
        assertEquals(GiftMessageProvider.class, providerOf(received, 0).getClass());
        received.measure(1080, 1920);
        received.layout(0, 0, 1080, 1920);
        assertTrue(text(received.getChildAt(1)), text(received.getChildAt(1)).contains("Heart"));
        // The chat shows the pair's intimacy, which the gift raised.
        TextView intimacy = hers.findViewById(R.id.conversation_intimacy);
        Calls.awaitMain(() -> "10".contentEquals(intimacy.getText()));
        assertEquals(View.VISIBLE, hers.findViewById(R.id.conversation_intimacy_ll).getVisibility());
        // The row opens the pair's intimacy: its level, what the next needs and the levels reached.
        Calls.click(Calls.inWindow(hers.findViewById(R.id.conversation_intimacy_ll)));
        View detail = dialog(hers, "intimacy_dialog");
        Calls.awaitMain(() -> "Intimacy with Ann: 10, level 1".contentEquals(((TextView) detail.findViewById(R.id.intimacy_title)).getText()));
        assertEquals("Each coin of the gifts between you adds 1. 90 more to level 2.", text(detail.findViewById(R.id.intimacy_skill)));
        RecyclerView levels = Calls.layout(detail.getRootView()).findViewById(R.id.intimacy_permission);
        assertEquals(4, levels.getAdapter().getItemCount());
        assertTrue(Calls.inWindow(detail.findViewById(R.id.intimacy_iknow)).isShown());
    }

    @Test
    public void messagesOfEveryKindTheServerSendsShowByTheirProviders() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean b = Calls.signIn("13900170051", "Bea");
        UserInfoBean a = Calls.signIn("13900170052", "Ann");
        String[][] kinds = {
                {"app:TipMsg", "{\"text\":\"Say hi to start\"}"},
                {"app:TipHtmlMsg", "{\"html\":\"<b>Be kind</b>\"}"},
                {"app:IntimacyMsg", "{\"targetId\":\"" + a.getId() + "\",\"targetNickname\":\"Ann\",\"intimacy\":\"10\",\"isIntimacy\":true,\"text\":\"Calls unlocked\"}"},
                {"app:RedEnvelopeMsg", "{\"redEnvelopeId\":\"r1\",\"redEnvelopeType\":\"FAMILY_CHAT\",\"title\":\"Lucky money\",\"subtitle\":\"Open the red envelope\","
                        + "\"desc\":\"Family red envelope\",\"coins\":5,\"senderId\":\"" + a.getId() + "\",\"senderName\":\"Ann\"}"},
                {"app:locMsg", "{\"des\":\"Park\",\"info\":\"Central Park\",\"lat\":31.2,\"lng\":121.5}"},
                {"app:FamilyGuideMsg", "{\"title\":\"Join a family\",\"listTips\":[],\"chatSquareId\":\"s1\"}"},
                {"app:FamilyJoinRecommendMsg", "{\"familyId\":\"f1\",\"name\":\"Stars\",\"memberCount\":3,\"fromUserId\":\"" + a.getId() + "\"}"},
                {"app:MomentAndGiftMsg", "{\"fromUid\":\"" + a.getId() + "\",\"giftName\":\"Rose\",\"giftCount\":1,\"hasMoment\":false}"},
                {"app:JumpMsg", "{\"html\":\"See what is new\",\"items\":[]}"},
                {"app:ClickableMsg", "{\"text\":\"Call Ann now\",\"targetId\":\"" + a.getId() + "\",\"name\":\"Ann\"}"},
        };
        Class<?>[] providers = {TipProvider.class, TipHtmlProvider.class, IntimacyMessageProvider.class, RedEnvelopeMessageProvider.class,
                LocMessageProvider.class, FamilyGuideMessageItemProvider.class, FamilyJoinProvider.class,
                MomentAndGiftMessageProvider.class, JumpMessageProvider.class, ClickableMessageItemProvider.class};
        for (String[] kind : kinds) RongIMClient.publishPrivate(a.getId(), b.getId(), kind[0], kind[1]);

        Calls.signIn("13900170051", "Bea");
        ConversationActivity chat = openChat(a);
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 1 + kinds.length);
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i][0], providers[i], providerOf(messages, i).getClass());
            RecyclerView.ViewHolder row = messages.getAdapter().createViewHolder(messages, messages.getAdapter().getItemViewType(i + 1));
            messages.getAdapter().bindViewHolder(row, i + 1);
            layOut(row.itemView);
            if (providers[i] == RedEnvelopeMessageProvider.class) {
                assertTrue(text(row.itemView), text(row.itemView).contains("Lucky money Open the red envelope Family red envelope"));
            }
        }
    }

    @Test
    public void titledTipFromTheServerShowsItsText() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean b = Calls.signIn("13900170053", "Bea");
        UserInfoBean a = Calls.signIn("13900170054", "Ann");
        RongIMClient.publishPrivate(a.getId(), b.getId(), "app:TipMsg", "{\"title\":\"Safety\",\"bgColor\":\"#FF0000\",\"text\":\"Never send money first\"}");

        Calls.signIn("13900170053", "Bea");
        ConversationActivity chat = openChat(a);
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder row = messages.getAdapter().createViewHolder(messages, messages.getAdapter().getItemViewType(1));
        messages.getAdapter().bindViewHolder(row, 1);
        layOut(row.itemView);
        TextView content = row.itemView.findViewById(R.id.rc_item_risktip_content);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("Never send money first", content.getText().toString());
    }

    @Test
    public void messageServiceStartedByTheMainScreenConnectsTheImAndDeliversWaitingMessages() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean a = Calls.signIn("13900170062", "Ann");
        UserInfoBean b = Calls.signIn("13900170061", "Bea");
        // Bea's connection to the IM is lost; the server's tip for her waits.
        RongIMClient.getInstance().disconnect();
        RongIMClient.publishPrivate(a.getId(), b.getId(), "app:TipMsg", "{\"text\":\"Ann looked at your moments\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Activity main = (Activity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(), new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(MessageService.class.getName(), started.getComponent().getClassName());
        assertTrue(RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        Robolectric.buildService(MessageService.class, started).create().startCommand(0, 1);
        Calls.awaitMain(() -> b.getId().equals(RongIMClient.getInstance().getCurrentUserId())
                && RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        Conversation waiting = PrivateChatTest.conversations().get(0);
        assertEquals("Ann looked at your moments", ((TipMessage) waiting.getLatestMessage()).getText());
        assertEquals(1, waiting.getUnreadMessageCount());
    }

    @Test
    public void newAccountsImConnectsAtItsFirstConnection() throws Exception {
        Calls.loadConfig("V9");
        UserManager.getInstance().logout(Calls.app());
        Activity main = Calls.open(RegisterFlowTest.registerOnTheScreens("13900153101"));
        Robolectric.buildService(MessageService.class, shadowOf(main).getNextStartedService()).create().startCommand(0, 1);
        // The IM answers a connection at once: the token saved from the registration's answer is taken, with no
        // refusal after which the app fetches one again (RongCloudManager's tokenRetryCount, five a process).
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
        assertEquals(UserManager.getInstance().getUserInfo().getId(), RongIMClient.getInstance().getCurrentUserId());
    }

    /** Signs a registered account of the gender in, as Calls.signIn does. */
    static UserInfoBean signIn(String mobile, String nickname, Gender gender) throws Exception {
        UserManager.getInstance().logout(Calls.app());
        Calls.login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        registration.setGender(gender);
        UserInfoBean user = Calls.data(new RegisterModel().saveReg(registration));
        UserManager.getInstance().login(user);
        Calls.awaitMain(() -> user.getId().equals(RongIMClient.getInstance().getCurrentUserId()));
        return user;
    }

    @Test
    public void accostFromTheHomeListSaysTheGreetingSetInGreetingSettings() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean fay = signIn("13900170081", "Fay", Gender.FEMALE);
        UserInfoBean gus = signIn("13900170082", "Gus", Gender.MALE);

        // Greeting settings, as the strategy page's bridge opens them: an empty greeting is asked
        // for, a written one is kept and listed.
        Activity settings = Robolectric.buildActivity(GreetingSettingsActivity.class).setup().get();
        RecyclerView greetings = settings.findViewById(R.id.greetingList);
        Calls.awaitMain(() -> settings.findViewById(R.id.you_haven_set_up_any_greetings_yet).getVisibility() == View.VISIBLE);
        Calls.click(settings.findViewById(R.id.addGreeting));
        Dialog add = ShadowDialog.getLatestDialog();
        Calls.click(add.findViewById(R.id.addGreeting));
        assertEquals(settings.getString(R.string.please_enter_the_greeting_statement_first), String.valueOf(ShadowToast.getTextOfLatestToast()));
        ((TextView) add.findViewById(R.id.ed_greeting)).setText(" Hi Fay, coffee? ");
        Calls.click(add.findViewById(R.id.addGreeting));
        Calls.awaitMain(() -> greetings.getAdapter().getItemCount() == 1);
        assertEquals("Hi Fay, coffee?", ((GreetMessage) ((BaseQuickAdapter<?, ?>) greetings.getAdapter()).getItem(0)).getMessage());

        // Gus says hi to Fay from the home list.
        Activity main = (Activity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(), new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        RecyclerView list = main.findViewById(R.id.recommend_recyclerview);
        Calls.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Object item = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(i);
            if (item instanceof HomeUserVO && fay.getId().equals(((HomeUserVO) item).getId())) row = i;
        }
        list.scrollToPosition(row);
        layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_recommend_btn).performClick();
        Calls.awaitMain(() -> main.getString(R.string.successfullyStrikeUpAConversation).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        signIn("13900170081", "Fay", Gender.FEMALE);
        Conversation withGus = PrivateChatTest.conversations().get(0);
        assertEquals(gus.getId(), withGus.getTargetId());
        assertEquals("Hi Fay, coffee?", ((TextMessage) withGus.getLatestMessage()).getContent());
        assertEquals(1, withGus.getUnreadMessageCount());
    }

    @Test
    public void chatOpenedFromTheMessageTabWhileInARoomFloats() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean b = Calls.signIn("13900170091", "Bea");
        UserInfoBean a = Calls.signIn("13900170092", "Ann");
        send(b.getId(), "Come to my room");
        // Ann's room is open (as LiveRoomTest opens one), and Bea is in it.
        RoomInfoResponse room = Calls.data(new AudioRoomModel().createRoom("Evening talk", null, false));
        Calls.signIn("13900170091", "Bea");
        RoomManager.getInstance().joinRoom(room.getId(), null);
        Calls.awaitMain(() -> RoomManager.getInstance().isInRoom());
        try {
            RecyclerView rows = Calls.messageTab();
            Calls.awaitMain(() -> rows.getAdapter().getItemCount() == 1);
            layOut(rows);
            rows.getChildAt(0).performClick();
            Intent chat = Calls.next((Activity) rows.getContext());
            assertEquals(FloatConversationActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(a.getId(), chat.getStringExtra("targetId"));
            FloatConversationActivity floating = Calls.open(chat);
            RecyclerView messages = floating.findViewById(R.id.rc_message_list);
            Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 2);
        } finally {
            RoomManager.getInstance().clearRoom();
        }
    }

    /** Registers the account with the gender and birth date picked on the register form, then signs it in. */
    static UserInfoBean register(String mobile, String nickname, Gender gender, LocalDate born) throws Exception {
        UserManager.getInstance().logout(Calls.app());
        Calls.login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        registration.setGender(gender);
        registration.setBirth(born.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        Calls.data(new RegisterModel().saveReg(registration));
        return signInAgain(mobile);
    }

    /** Signs a registered account in as the login screen does: the login's answer (with its IM token) is the app's user. */
    static UserInfoBean signInAgain(String mobile) throws Exception {
        UserManager.getInstance().logout(Calls.app());
        UserInfoBean user = Calls.login(mobile);
        UserManager.getInstance().login(user);
        Calls.awaitMain(() -> user.getId().equals(RongIMClient.getInstance().getCurrentUserId()));
        return user;
    }

    /** The chat's only message row (after the header's), laid out: a picture shows as an image and no text. */
    static void assertPictureRow(RecyclerView messages) throws Exception {
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 2);
        layOut(messages);
        // The row holds, between its sender's portraits, the picture and no text.
        ViewGroup row = (ViewGroup) messages.getChildAt(1);
        View picture = ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        assertTrue(picture.getClass().getName(), picture instanceof ImageView);
        assertEquals("", text(row).trim());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1080dp-h1920dp")
    public void pictureFromTheChatsPictureControlShowsAsAPictureInBothChats() throws Exception {
        LocalDate today = LocalDate.now();
        // Mirela registers on V3, her 25th birthday tomorrow; Tobias on V9, 30 today.
        Calls.loadConfig("V3");
        UserInfoBean mirela = register("13900170101", "Mirela", Gender.FEMALE, today.minusYears(25).plusDays(1));
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // She adds two pictures on her album screen.
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openMyAlbum(start);
        Activity album = Calls.open(Calls.next(start));
        RecyclerView grid = album.findViewById(R.id.myalbum_recyclerview);
        ProfileJobsTest.addAlbumPicture(album, grid, "beach.png");
        ProfileJobsTest.addAlbumPicture(album, grid, "hills.png");
        Calls.loadConfig("V9");
        UserInfoBean tobias = register("13900170102", "Tobias", Gender.MALE, today.minusYears(30));

        // Tobias opens Mirela's person home and its chat button.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, mirela.getId(), -1);
        Activity home = Calls.open(Calls.next(from));
        TextView chatButton = home.findViewById(R.id.private_chat_text);
        Calls.awaitMain(() -> home.getString(R.string.privateMessage).contentEquals(chatButton.getText()));
        Calls.inWindow(home.findViewById(R.id.private_chat));
        Calls.click(home.findViewById(R.id.private_chat));
        ConversationActivity chat = Calls.open(Calls.next(home));
        TextView header = Calls.layout(chat.getWindow().getDecorView()).findViewById(R.id.header_con_age_sex);
        Calls.awaitMain(() -> "24".contentEquals(header.getText()));
        // The header's album shows her two pictures.
        RecyclerView herAlbum = chat.findViewById(R.id.header_con_album);
        Calls.awaitMain(() -> Calls.layout(chat.getWindow().getDecorView()) != null && herAlbum.getChildCount() == 2);
        Calls.inWindow(herAlbum.getChildAt(1));
        // Each shows in its colour, once the image loader has it from the media store she uploaded it to.
        for (int i = 0; i < 2; i++) {
            ImageView shown = herAlbum.getChildAt(i).findViewById(R.id.item_con_album_img);
            int colour = Calls.colourOf(i == 0 ? "beach.png" : "hills.png");
            Calls.awaitMain(() -> showsColour(shown, colour));
        }

        // He picks a picture with the chat's picture control.
        View picture = chat.findViewById(R.id.ext_main_more_pic);
        Calls.inWindow(picture);
        Calls.click(picture);
        Intent picker = Calls.next(chat);
        File file = Calls.picture("tulips.png", 40, 40);
        Calls.pick(chat, picker, file, "image/png");
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        assertPictureRow(messages);
        assertEquals(Uri.fromFile(file), ((ImageMessage) PrivateChatTest.conversations().get(0).getLatestMessage()).getLocalUri());

        // Mirela, back on V3, opens the chat from her message tab: the picture, and Tobias's age.
        Calls.loadConfig("V3");
        signInAgain("13900170101");
        RecyclerView rows = Calls.messageTab();
        Calls.awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        Activity main = (Activity) rows.getContext();
        layOut(main.getWindow().getDecorView());
        View row = rows.getChildAt(0);
        Calls.inWindow(row);
        Calls.click(row);
        Intent open = Calls.next(main);
        assertEquals(tobias.getId(), open.getStringExtra("targetId"));
        ConversationActivity hers = Calls.open(open);
        TextView hisAge = Calls.layout(hers.getWindow().getDecorView()).findViewById(R.id.header_con_age_sex);
        Calls.awaitMain(() -> "30".contentEquals(hisAge.getText()));
        assertPictureRow(hers.findViewById(R.id.rc_message_list));
    }

    /** Whether the image view's picture is of the colour at its centre (as near as the JPEG it was saved as keeps it). */
    static boolean showsColour(ImageView view, int colour) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        android.graphics.Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int shown = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((shown >> shift & 0xFF) - (colour >> shift & 0xFF)) > 4) return false;
        }
        return true;
    }

    /** The message provider that shows the chat's row of the message at the position (after the header's row). */
    static BaseMessageItemProvider providerOf(RecyclerView messages, int position) {
        return RongIM.getMessageProviders().get(messages.getAdapter().getItemViewType(position + 1));
    }

    /** The texts a view shows, joined. */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
        }
        return out.toString();
    }

    @Test
    public void giftThatLiftsThePairToANewIntimacyLevelShowsTheUnlockInBothChats() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean b = Calls.signIn("13900170531", "Bea");
        UserInfoBean a = Calls.signIn("13900170532", "Ann");
        Backend.start().creditCoins("13900170532", 100);
        ConversationActivity chat = openChat(b);
        // A car (100 coins, the activity page's second gift) lifts the pair from nothing to level 2.
        DialogFragment gifts = giftDialog(chat);
        RecyclerView list = giftList(gifts);
        Calls.click(list.getChildAt(1));
        Calls.click(laidOut(gifts, R.id.gif_send));
        // The open chat's intimacy row shows the new value; both chats show the unlock with its call buttons.
        TextView intimacy = chat.findViewById(R.id.conversation_intimacy);
        Calls.awaitMain(() -> "100".contentEquals(intimacy.getText()));
        assertTrue(chat.findViewById(R.id.conversation_intimacy_ll).isShown());
        assertUnlockCard(chat);
        Calls.signIn("13900170531", "Bea");
        assertUnlockCard(openChat(a));
    }

    /** The chat's third row (after the header and the gift) is the unlock card, its call buttons showing. */
    static void assertUnlockCard(ConversationActivity chat) throws Exception {
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals(IntimacyMessageProvider.class, providerOf(messages, 1).getClass());
        layOut(chat.getWindow().getDecorView());
        View card = messages.getChildAt(2);
        assertTrue(text(card), text(card).contains("Level 2 reached: intimacy 100"));
        Calls.inWindow(card.findViewById(R.id.item_intimacy_msg_audio));
        Calls.inWindow(card.findViewById(R.id.item_intimacy_msg_video));
    }
}
