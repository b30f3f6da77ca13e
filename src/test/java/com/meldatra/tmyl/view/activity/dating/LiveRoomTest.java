package com.meldatra.tmyl.view.activity.dating;

import static com.meldatra.tmyl.network.Calls.inWindow;
import static com.meldatra.tmyl.network.Calls.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import cn.rongcloud.rtc.RongRTCAudioMixer;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.comm.lib.storage.SharedPrefsUtil;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryLayout;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.chatroom.callback.RoomCallback;
import com.meldatra.tmyl.service.AppInitializer;
import io.rong.imlib.RongIMClient;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.emums.LuckyDrawType;
import com.meldatra.tmyl.bean.request.GiftsRequest;
import com.meldatra.tmyl.bean.request.RandomLuckyDrawGiftRequest;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.network.ServiceFactory;
import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.FamilyApplyHandleState;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.CreateFamilyRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyHandleRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyRequest;
import com.meldatra.tmyl.bean.request.JoinFamilyRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.vo.FamilyApplyVo;
import com.meldatra.tmyl.model.FamilyApplyApi;
import com.meldatra.tmyl.model.FamilyCreateModel;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.activity.message.MessageJobsTest;
import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.LiveType;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.gift.GiftItemView;
import com.meldatra.tmyl.chatroom.gift.GiftView;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.widget.dialog.GiftListDialog;
import com.meldatra.tmyl.view.widget.dialog.InviteDateDialog;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.message.content.OneKeyMatchCallMessage;
import com.meldatra.tmyl.view.activity.message.SSingleCallActivity;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.view.widget.chatroom.MicSeatView;
import com.meldatra.tmyl.view.widget.dating.P7VideoLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.bean.other.WishInfo;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.List;

/** An anchor opens a voice room from the room tab; another user finds it in the room list and joins it. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    static final int[] SEATS = {R.id.chatroom_mp_mic_1, R.id.chatroom_mp_mic_2, R.id.chatroom_mp_mic_3, R.id.chatroom_mp_mic_4,
            R.id.chatroom_mp_mic_5, R.id.chatroom_mp_mic_6, R.id.chatroom_mp_mic_7, R.id.chatroom_mp_mic_8};

    @BeforeClass
    public static void startBackend() {
        // The day's check-in's reward notice would start its screen over the main screen the rooms are opened from.
        System.setProperty(Backend.TASK_REWARD_NOTICE_PROPERTY, "false");
        Backend.start();
    }

    @Before
    public void initApp() {
        Calls.initApp();
    }

    static void register(String mobile, String nickname) {
        Calls.login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        Calls.data(new RegisterModel().saveReg(registration));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }

    /** A tap (after the click guard's interval), then the looper runs as frames pass between a user's taps. */
    static void click(View v) {
        Calls.awaitClickGuard();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The consent given at the app's start (once a run): the SDKs run, the IM connects the signed-in user. */
    static void startSdks() throws Exception {
        if (AppInitializer.isInitialized()) return;
        SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
        AppInitializer.start(Calls.app(), true);
    }

    /** Signs the account in on a device of its own: no room joined there yet, its IM connected once the SDKs run. */
    /** Ann and Bob, two new accounts, Bob with the coins given; the SDKs started, Bob signed in on V9. Ann's user. */
    static UserInfoBean annAndBob(String annMobile, String annName, String bobMobile, String bobName, int coins) throws Exception {
        register(annMobile, annName);
        register(bobMobile, bobName);
        Backend.start().creditCoins(bobMobile, coins);
        startSdks();
        UserInfoBean ann = signIn(annMobile);
        signIn(bobMobile);
        Calls.loadConfig("V9");
        return ann;
    }

    static UserInfoBean signIn(String mobile) throws Exception {
        return signIn(mobile, null, null);
    }

    /** Signs the account in again on its device, which is still in the room, on the room's screen. */
    static UserInfoBean signIn(String mobile, RoomInfoResponse room, Activity screen) throws Exception {
        RoomManager.getInstance().setCurrentRoom(null);
        RongCloudManager.getInstance().logout();
        RoomManager.getInstance().setCurrentRoom(room);
        RoomManager.getInstance().setRoomCallback((RoomCallback) screen);
        UserInfoBean user = Calls.login(mobile);
        UserManager.getInstance().login(user);
        Calls.awaitMain(() -> !AppInitializer.isInitialized() || user.getId().equals(RongIMClient.getInstance().getCurrentUserId()));
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    /** The signed-in account on the V4 main screen with its room tab open. */
    static Activity v4RoomTab(String mobile) throws Exception {
        signIn(mobile);
        Calls.loadConfig("V4");
        Activity main = (Activity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        click(layout(main.getWindow().getDecorView()).findViewById(R.id.main_tab_room));
        layout(main.getWindow().getDecorView());
        return main;
    }

    static View withText(View root, String text) {
        for (TextView t : all(root, TextView.class)) if (text.contentEquals(t.getText())) return t;
        throw new AssertionError("nothing shows " + text);
    }

    /** An anchor opens a room of the mode from the room tab's button and OpenRoomActivity's tab and mode list. */
    static Activity openVideoRoom(String mobile, LiveType type, RoomMode mode) throws Exception {
        Activity main = v4RoomTab(mobile);
        shadowOf(Calls.app()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        click(main.findViewById(R.id.blinddate_btn));
        Activity open = Calls.open(Calls.next(main));
        View decor = layout(open.getWindow().getDecorView());
        click(withText(decor, type.getDesc()));
        RecyclerView modes = open.findViewById(R.id.openroom_recyclerview);
        layout(decor);
        click(((View) withText(modes, mode.getDesc()).getParent()));
        click(open.findViewById(R.id.openroom_start_live));
        return Calls.open(Calls.next(open));
    }

    @Test
    public void anchorOpensARoomThatAnotherUserJoinsFromTheList() throws Exception {
        register("13900160001", "Ava1600");
        register("13900160002", "Ben1600");
        Backend.start().approveAnchor("13900160001");

        // The anchor opens a nine-person party from the room tab's button and OpenRoomActivity, and is taken into it.
        Activity anchorRoom = openVideoRoom("13900160001", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        assertEquals(AudioRoomActivity.class, anchorRoom.getClass());
        String title = RoomManager.getInstance().roomInfo.getTitle();
        assertEquals(anchorRoom.getString(R.string.room_title_format, title, 1), text(anchorRoom, R.id.chatroom_title_tv_title));
        assertEquals(View.VISIBLE, anchorRoom.findViewById(R.id.chatroom_title_tv_mic_handle).getVisibility());
        String anchorId = UserManager.getInstance().getUser().getId();
        assertEquals("Ava1600（" + anchorId + "）", text(anchorRoom, R.id.chatroom_title_tv_nickname));

        // Another user, who may not open rooms, finds it in the room list by its anchor and taps it.
        Activity userRoom = joinFromList("13900160002", "Ava1600");

        // The room screen shows the anchor's room, its empty host seat and 8 empty seats, and offers to apply for one.
        assertEquals(userRoom.getString(R.string.room_title_format, title, 2), text(userRoom, R.id.chatroom_title_tv_title));
        assertEquals("Ava1600（" + anchorId + "）", text(userRoom, R.id.chatroom_title_tv_nickname));
        assertEquals("", text(userRoom, R.id.chatroom_tv_room_manager_nickname));
        for (int i = 0; i < SEATS.length; i++) {
            MicSeatView seat = userRoom.findViewById(SEATS[i]);
            assertNotNull("seat " + (i + 1), seat);
            assertEquals(i + 1, seat.micInfo.getPosition());
            assertEquals("", seat.nameText.getText().toString());
        }
        assertEquals(View.VISIBLE, userRoom.findViewById(R.id.chatroom_iv_mic_apply).getVisibility());
        assertEquals(View.GONE, userRoom.findViewById(R.id.chatroom_title_tv_mic_handle).getVisibility());
        assertEquals(RoomManager.getInstance().getRoomInfo().getId(), RoomManager.getInstance().getRoomInfo().getRoomId());
    }
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anchorOpensVideoRoomsOfEachModeThatAnotherUserJoinsFromTheList() throws Exception {
        register("13900180101", "Ann1801");
        register("13900180102", "Bob1801");
        Backend.start().approveAnchor("13900180101");
        startSdks();
        Object[][] cases = {{LiveType.LIVE_1P, RoomMode.LIVE_1P, VideoP1RoomActivity.class},
                {LiveType.LIVE_3P, RoomMode.OPEN_3P, VideoP3RoomActivity.class}, {LiveType.LIVE_9P, RoomMode.CHAT_7P, VideoP7RoomActivity.class}};
        for (Object[] k : cases) {
            Activity anchorRoom = openVideoRoom("13900180101", (LiveType) k[0], (RoomMode) k[1]);
            assertEquals(((Class<?>) k[2]).getName(), anchorRoom.getClass().getName());
            assertFalse(anchorRoom.isFinishing());
            assertEquals(k[1], RoomManager.getInstance().roomInfo.getMode());

            Activity userHome = v4RoomTab("13900180102");
            RecyclerView list = userHome.findViewById(R.id.blinddate_recyclerview);
            Calls.awaitMain(() -> layout(userHome.getWindow().getDecorView()) != null && list.getAdapter().getItemCount() > 0);
            click(layout(list).findViewHolderForAdapterPosition(0).itemView);
            Activity userRoom = Calls.open(Calls.next(userHome));
            assertEquals(((Class<?>) k[2]).getName(), userRoom.getClass().getName());
            assertFalse(userRoom.isFinishing());
            assertEquals("Ann1801", RoomManager.getInstance().roomInfo.getAnchor().getNickname());
            if (k[1] != RoomMode.CHAT_7P) assertEquals("Ann1801", text(userRoom, R.id.room_owner_name));
            if (k[1] == RoomMode.LIVE_1P) continue;
            // The 3P and 7P rooms' chat shows three lines whole above the bottom bar, at 1080x1920.
            for (int i = 1; i <= 3; i++) say(userRoom, "Line " + i);
            Calls.awaitMain(() -> chat(userRoom).size() == 3);
            RecyclerView chat = userRoom.findViewById(R.id.room_msg_list);
            chat.requestLayout(); // chat(…) laid the list out on its own, at the window's size
            layout(userRoom.getWindow().getDecorView());
            assertEquals(3, chat.getChildCount());
            for (int i = 0; i < 3; i++) inWindow(chat.getChildAt(i));
        }
        // A party room is opened with no title: the server names it after its anchor.
        Activity party = openVideoRoom("13900180101", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        assertEquals(party.getString(R.string.room_title_format, "Ann1801", 1), text(party, R.id.chatroom_title_tv_title));
    }
    /** The texts a room screen's chat list shows. */
    static List<String> chat(Activity room) {
        List<String> out = new ArrayList<>();
        for (View row : all(layout(room.findViewById(R.id.room_msg_list)), View.class)) {
            if (row.getId() == R.id.item_room_chat_text_msg) out.add(((TextView) row).getText().toString());
        }
        return out;
    }

    /** The view of that id in a room's chat list (the audio room's or a video room's) that shows the text, or null. */
    static TextView chatRow(Activity room, int id, String text) {
        layout(room.getWindow().getDecorView());
        View list = room.findViewById(room instanceof VideoRoomActivity ? R.id.room_msg_list : R.id.chatroom_list_chat);
        for (TextView t : all(list, TextView.class)) if (t.getId() == id && text.contentEquals(t.getText())) return t;
        return null;
    }

    /** Types the text in the room's input dialog and sends it. */
    static void say(Activity room, String text) {
        click(room.findViewById(R.id.room_input_tv));
        Dialog input = ShadowDialog.getLatestDialog();
        all(input.getWindow().getDecorView(), EditText.class).get(0).setText(text);
        click(((AlertDialog) input).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void textSentInARoomShowsToTheOthersInIt() throws Exception {
        register("13900180201", "Ann1802");
        register("13900180202", "Bob1802");
        Backend.start().approveAnchor("13900180201");
        startSdks();
        Activity anchorRoom = openVideoRoom("13900180201", LiveType.LIVE_1P, RoomMode.LIVE_1P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;

        Activity userHome = v4RoomTab("13900180202");
        RecyclerView list = userHome.findViewById(R.id.blinddate_recyclerview);
        Calls.awaitMain(() -> layout(userHome.getWindow().getDecorView()) != null && list.getAdapter().getItemCount() > 0);
        click(layout(list).findViewHolderForAdapterPosition(0).itemView);
        Activity userRoom = Calls.open(Calls.next(userHome));
        // An empty text is not sent; a text is, and shows in the sender's list.
        say(userRoom, "  ");
        say(userRoom, "Hello all");
        Calls.awaitMain(() -> chat(userRoom).contains("Hello all"));
        assertEquals(1, chat(userRoom).size());

        // On the anchor's device, still in the room, the text arrives in the room's chat.
        signIn("13900180201", anchorsRoom, anchorRoom);
        Calls.awaitMain(() -> chat(anchorRoom).contains("Hello all"));
        assertEquals(1, chat(anchorRoom).size());
    }
    /** The user joins the anchor's room from its row in the V4 room tab's list. */
    static Activity joinFromList(String mobile, String anchor) throws Exception {
        Activity home = v4RoomTab(mobile);
        // A user who may not open rooms isn't offered to.
        assertFalse(home.getString(R.string.open_live).contentEquals(((TextView) home.findViewById(R.id.blinddate_btn)).getText()));
        RecyclerView list = home.findViewById(R.id.blinddate_recyclerview);
        Calls.awaitMain(() -> layout(home.getWindow().getDecorView()) != null && list.getAdapter().getItemCount() > 0);
        click((View) withText(layout(list), anchor).getParent());
        return Calls.open(Calls.next(home));
    }

    @Test
    public void userWhoJoinsTheAudioRoomShowsInItsChatAndTheirNameOpensTheirCard() throws Exception {
        register("13900184201", "Ann1842");
        register("13900184202", "Bob1842");
        Backend.start().approveAnchor("13900184201");
        Backend.start().creditCoins("13900184202", 100);
        startSdks();
        FragmentActivity anchorRoom = (FragmentActivity) openVideoRoom("13900184201", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        Activity userRoom = joinFromList("13900184202", "Ann1842");
        // The user also says something and sends the anchor a rose.
        EditText input = inWindow(userRoom.findViewById(R.id.chatroom_et_chat_input));
        input.setText("Hi Ann");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        sendGift(userRoom, 10);

        // On the anchor's device, still in the room, the chat shows who came in; the name opens the user's card,
        // as do the name on the text and the gift's sender's and receiver's names.
        signIn("13900184201", anchorsRoom, anchorRoom);
        Object[][] names = {{R.id.chatroom_item_chatlist_tv_nickname, "Bob1842"}, {R.id.chatroom_cr_item_chatlist_tv_nickname, "Bob1842"},
                {R.id.chatroom_gift_item_chatlist_tv_nickname2, "Ann1842"}, {R.id.chatroom_gift_item_chatlist_tv_nickname, "Bob1842"}};
        for (Object[] n : names) {
            Calls.awaitMain(() -> chatRow(anchorRoom, (int) n[0], (String) n[1]) != null);
            click(inWindow(chatRow(anchorRoom, (int) n[0], (String) n[1])));
            Dialog card = shown(anchorRoom, "room_userinfo");
            Calls.awaitMain(() -> n[1].equals(text(card, R.id.roomuserinfo_nickname)));
            card.dismiss();
            Calls.awaitMain(() -> anchorRoom.getSupportFragmentManager().findFragmentByTag("room_userinfo") == null);
        }
        assertNotNull(chatRow(anchorRoom, R.id.item_room_chat_member_text, anchorRoom.getString(R.string.room_member_changed)));
        assertNotNull(chatRow(anchorRoom, R.id.item_room_chat_gift_text, "sent Rose x1 to"));
    }

    /** Picks the gift of that price in the room's gift dialog and taps send. */
    static Dialog sendGift(Activity room, int coins) throws Exception {
        return sendGift(room, coins, 1);
    }

    /** As sendGift, with the count raised to the given one before the send. */
    static Dialog sendGift(Activity room, int coins, int count) throws Exception {
        click(room.findViewById(R.id.chatroom_iv_gift));
        Calls.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof GiftListDialog);
        Dialog gifts = ShadowDialog.getLatestDialog();
        View decor = layout(gifts.getWindow().getDecorView());
        assertEquals(room.getString(R.string.giftdialog_balance, UserManager.getInstance().getUser().getCoins()), text(gifts, R.id.dialog_giftlist_balance));
        click((View) withText(decor, String.valueOf(coins)).getParent());
        for (int i = 1; i < count; i++) click(decor.findViewById(R.id.dialog_giftlist_count_add));
        assertEquals(String.valueOf(count), text(gifts, R.id.dialog_giftlist_count));
        click(decor.findViewById(R.id.dialog_giftlist_submit));
        return gifts;
    }

    static boolean showsGift(Activity room, String name) {
        GiftView gifts = room.findViewById(room instanceof VideoRoomActivity ? R.id.room_giftview : R.id.chatroom_giftview);
        for (GiftItemView v : gifts.controller.itemViews) {
            if (v.giftMessage != null && name.equals(v.giftMessage.getGiftName())) return true;
        }
        return false;
    }

    @Test
    public void giftSentInARoomCostsCoinsAndShowsToTheRoom() throws Exception {
        register("13900180301", "Ann1803");
        register("13900180302", "Bob1803");
        Backend.start().approveAnchor("13900180301");
        // Payments answer unpaid here, so the sender's coins are given.
        Backend.start().creditCoins("13900180302", 100);
        startSdks();
        Activity anchorRoom = openVideoRoom("13900180301", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        Activity userRoom = joinFromList("13900180302", "Ann1803");

        // A gift dearer than the coins leads to the coin purchase; nothing is sent.
        sendGift(userRoom, 1000);
        assertEquals(BuyCoinActivity.class.getName(), Calls.next(userRoom).getComponent().getClassName());
        assertEquals(100, UserManager.getInstance().getUser().getCoins());
        // So do two hearts at 52 coins, 104 in all.
        sendGift(userRoom, 52, 2);
        assertEquals(BuyCoinActivity.class.getName(), Calls.next(userRoom).getComponent().getClassName());
        assertEquals(100, UserManager.getInstance().getUser().getCoins());
        // A rose is sent to the anchor: its price leaves the wallet and the room shows it.
        sendGift(userRoom, 10);
        Calls.awaitMain(() -> showsGift(userRoom, "Rose"));
        // The room shows the gift from the IM, which may come before the send's own answer; the
        // price leaves the kept wallet only when that answer is handled.
        Calls.awaitMain(() -> UserManager.getInstance().getUser().getCoins() != 100);
        assertEquals(90, UserManager.getInstance().getUser().getCoins());
        assertEquals(90, signIn("13900180302").getCoins());

        signIn("13900180301", anchorsRoom, anchorRoom);
        Calls.awaitMain(() -> showsGift(anchorRoom, "Rose"));
        // The V6 home's TV wall tells of the gift.
        Calls.loadConfig("V6");
        Activity v6 = (Activity) Robolectric.buildActivity(HybridRouter.getMainActivityClass()).setup().get();
        Calls.awaitMain(() -> layout(v6.getWindow().getDecorView()).findViewById(R.id.item_header_tvwall_title) != null
                && "Bob1803 sent Ann1803 Rose x1".equals(text(v6, R.id.item_header_tvwall_title)));
    }

    @Test
    public void giftSentInAVideoRoomOfEachModeCostsCoinsAndShowsToTheRoomAndOnItsRank() throws Exception {
        register("13900183701", "Ann1837");
        register("13900183702", "Bob1837");
        Backend.start().approveAnchor("13900183701");
        Backend.start().creditCoins("13900183702", 100);
        startSdks();
        Object[][] modes = {{LiveType.LIVE_1P, RoomMode.LIVE_1P}, {LiveType.LIVE_3P, RoomMode.OPEN_3P}, {LiveType.LIVE_9P, RoomMode.CHAT_7P}};
        int coins = 100;
        for (Object[] m : modes) {
            FragmentActivity anchorRoom = (FragmentActivity) openVideoRoom("13900183701", (LiveType) m[0], (RoomMode) m[1]);
            RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
            if (m == modes[0]) {
                // The dialog's gift goes to the anchor: the anchor's own is refused.
                click(anchorRoom.findViewById(R.id.room_gift));
                click((View) shownText(anchorRoom, "gift", "Rose").getParent());
                click(shown(anchorRoom, "gift").findViewById(R.id.gif_send));
                assertEquals(anchorRoom.getString(R.string.you_can_give_yourself_gift), String.valueOf(ShadowToast.getTextOfLatestToast()));
            }
            FragmentActivity userRoom = (FragmentActivity) joinFromList("13900183702", "Ann1837");
            assertEquals(anchorRoom.getClass(), userRoom.getClass());
            click(inWindow(userRoom.findViewById(R.id.room_gift)));
            // The gift dialog lists the gifts, the balance and the backpack; a rose (1 coin) is sent.
            View rose = shownText(userRoom, "gift", "Rose");
            Dialog gifts = shown(userRoom, "gift");
            assertEquals(String.valueOf(coins), text(gifts, R.id.sendgift_amount));
            assertTrue(gifts.findViewById(R.id.backpack).isShown());
            click((View) rose.getParent());
            ShadowToast.reset(); // the last room's success toast is not this send's answer
            click(gifts.findViewById(R.id.gif_send));
            Calls.awaitMain(() -> userRoom.getString(R.string.gift_give_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(--coins, Calls.data(new ProfileEditModel().getUserInfo()).getWallet().getCoins());
            Calls.awaitMain(() -> showsGift(userRoom, "Rose"));

            // The anchor sees it in the room, and on the room's rank.
            signIn("13900183701", anchorsRoom, anchorRoom);
            Calls.awaitMain(() -> showsGift(anchorRoom, "Rose"));
            click(anchorRoom.findViewById(R.id.room_ranking_day));
            Activity rank = Calls.open(Calls.next(anchorRoom));
            Calls.awaitMain(() -> layout(rank.getWindow().getDecorView()).findViewById(R.id.item_roomranking_name) != null);
            assertEquals("Bob1837", text(rank, R.id.item_roomranking_name));
            assertEquals("1", text(rank, R.id.item_roomranking_coins));
        }
    }

    /** The chat with the user, opened from their person home's private-chat button. */
    static FragmentActivity chatWith(String id) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, id, -1);
        Activity home = Calls.open(Calls.next(from));
        TextView chatButton = home.findViewById(R.id.private_chat_text);
        Calls.awaitMain(() -> home.getString(R.string.privateMessage).contentEquals(chatButton.getText()));
        click(home.findViewById(R.id.private_chat));
        return Calls.open(Calls.next(home));
    }

    /** The dialog fragment shown under the tag, by the activity or one of its fragments, once its view is up. */
    static DialogFragment shown(FragmentManager fm, String tag) {
        for (Fragment f : fm.getFragments()) {
            if (tag.equals(f.getTag()) && f.getView() != null) return (DialogFragment) f;
            DialogFragment in = shown(f.getChildFragmentManager(), tag);
            if (in != null) return in;
        }
        return null;
    }

    /** The view showing the text in the dialog fragment shown under the tag, once it shows it. */
    static View shownText(FragmentActivity a, String tag, String text) throws Exception {
        Calls.awaitMain(() -> {
            DialogFragment d = shown(a.getSupportFragmentManager(), tag);
            return d != null && all(layout(d.getDialog().getWindow().getDecorView()), TextView.class).stream().anyMatch(t -> text.contentEquals(t.getText()));
        });
        return withText(shown(a.getSupportFragmentManager(), tag).getDialog().getWindow().getDecorView(), text);
    }

    static SAPI api() {
        return ServiceFactory.getInstance().create(SAPI.class);
    }

    @Test
    public void turntableAndEggDrawsCostCoinsAndTheirPrizesGoToTheBackpack() throws Exception {
        UserInfoBean ann = annAndBob("13900180501", "Ann1855", "13900180502", "Bob1855", 30);
        FragmentActivity chat = chatWith(ann.getId());
        click(chat.findViewById(R.id.rc_plugin_toggle));
        View board = layout(chat.getWindow().getDecorView());

        // The sweet turntable: a draw costs 10 coins and its prize shows. (No one has won on the
        // turntables yet: the dialog's list of their latest wins would scroll on through every frame.)
        click(withText(board, "幸运转盘"));
        click(shownText(chat, "lucky_turntable", "x1\n10 coins"));
        Calls.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        String first = ShadowToast.getTextOfLatestToast().toString();
        shown(chat.getSupportFragmentManager(), "lucky_turntable").dismiss();

        // The pink egg: ten smashes cost more than the 20 coins left and are refused; one is smashed.
        click(withText(board, "砸蛋"));
        View egg = shownText(chat, "SmashingTheEggAwardDialog", "10 coins").getRootView();
        click(egg.findViewById(R.id.zan2));
        Calls.awaitMain(() -> "Not enough coins for this draw".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(egg.findViewById(R.id.zan1));
        // The smash plays, then its prize shows.
        Calls.awaitMain(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(chat.getSupportFragmentManager(), "ShowToObtainGifsDialog") != null;
        });
        RecyclerView won = layout(shown(chat.getSupportFragmentManager(), "ShowToObtainGifsDialog").getView()).findViewById(R.id.obtaingifts_list);
        String second = ((TextView) won.getChildAt(0).findViewById(R.id.item_obtaingift_label)).getText().toString().replace("×1", "");

        // 10 coins are left, and the backpack holds both prizes.
        assertEquals(10, Calls.data(new ProfileEditModel().getUserInfo()).getWallet().getCoins());
        Set<String> bag = new HashSet<>();
        for (GiftVO g : Calls.data(api().giftsList2(new GiftsRequest(ann.getId(), GiftVersion.V2))).getBackpackGifts()) bag.add(g.getTitle());
        assertEquals(first.equals(second) ? Set.of(first + " x2") : Set.of(first + " x1", second + " x1"), bag);

        // Smashed again and closed with back while the smash plays, the dialog goes and its smash ends with it.
        shown(chat.getSupportFragmentManager(), "ShowToObtainGifsDialog").dismiss();
        click(egg.findViewById(R.id.zan1));
        Dialog loading = ShadowDialog.getLatestDialog(); // the draw's loading dialog
        Calls.awaitMain(() -> !loading.isShowing());
        shown(chat.getSupportFragmentManager(), "SmashingTheEggAwardDialog").getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shown(chat.getSupportFragmentManager(), "SmashingTheEggAwardDialog"));
    }

    @Test
    public void prizeInTheBackpackIsSentFromTheChatsGiftDialog() throws Exception {
        UserInfoBean ann = annAndBob("13900180601", "Ann1856", "13900180602", "Bob1856", 10);
        // A prize of the pink egg, smashed as its button asks, takes the 10 coins.
        RandomLuckyDrawGiftRequest draw = new RandomLuckyDrawGiftRequest();
        draw.setType(LuckyDrawType.PINK_EGG);
        draw.setFrequency(1);
        String prize = Calls.data(api().getRandomLuckyDrawGift(draw)).getLuckyDrawGiftVOS().get(0).getLabel();

        // The chat's gift dialog lists it under the backpack; it is sent to Ann from there.
        FragmentActivity chat = chatWith(ann.getId());
        click(chat.findViewById(R.id.ext_main_more_gift));
        View row = shownText(chat, "gift", prize + " x1");
        View gifts = row.getRootView();
        click(gifts.findViewById(R.id.backpack));
        click((View) row.getParent());
        click(gifts.findViewById(R.id.gif_send));
        Calls.awaitMain(() -> chat.getString(R.string.gift_give_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // It left the backpack, not the empty wallet.
        assertEquals(0, Calls.data(api().giftsList2(new GiftsRequest(ann.getId(), GiftVersion.V2))).getBackpackGifts().size());
        assertEquals(0, Calls.data(new ProfileEditModel().getUserInfo()).getWallet().getCoins());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void giftDialogsActivityPageSendsItsGiftsAndItsBannerOpensTheRanking() throws Exception {
        UserInfoBean ann = annAndBob("13900184921", "Ann1849", "13900184922", "Bob1849", 10);
        FragmentActivity chat = chatWith(ann.getId());
        // The dialog opens on the activity's page (its gifts: those of 10 coins and more); a heart is sent from it.
        click(chat.findViewById(R.id.ext_main_more_gift));
        View heart = shownText(chat, "gift", "Heart");
        View gifts = heart.getRootView();
        assertTrue(inWindow(gifts.findViewById(R.id.imageActivityGift)).isShown());
        click((View) heart.getParent());
        click(gifts.findViewById(R.id.gif_send));
        Calls.awaitMain(() -> chat.getString(R.string.gift_give_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The page's banner opens the activity (a tab tapped while it still loads, the stand-in held, does nothing): its
        // ranking lists the sender and the coins, as does the sender's own row.
        click(chat.findViewById(R.id.ext_main_more_gift));
        View banner = inWindow(shownText(chat, "gift", "Heart").getRootView().findViewById(R.id.imageActivityGift));
        synchronized (Backend.start()) {
            click(banner);
            click(inWindow(shown(chat.getSupportFragmentManager(), "ZQActivitiesDialog").getView().findViewById(R.id.zq_activity)));
        }
        View activity = shownText(chat, "ZQActivitiesDialog", "1. Bob1849  10 coins").getRootView();
        assertEquals("Bob1849", ((TextView) activity.findViewById(R.id.item_nickname)).getText().toString());
        assertEquals("No. 1", ((TextView) activity.findViewById(R.id.item_des)).getText().toString());
        assertEquals("10 coins", ((TextView) activity.findViewById(R.id.zuan)).getText().toString());
        // Its rules page names the gifts.
        click(inWindow(activity.findViewById(R.id.zq_activity)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        inWindow(shownText(chat, "ZQActivitiesDialog", "The activity's gifts are Heart, Car (the gifts of 10 coins and more).\n"
                + "Senders rank by the coins they spent on them, in rooms and chats, highest first."));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void eggMachineShowsWhatItDrawsAndSendingItSendsADrawnGift() throws Exception {
        UserInfoBean ann = annAndBob("13900184903", "Ann1849b", "13900184904", "Bob1849b", 20);
        FragmentActivity chat = chatWith(ann.getId());
        click(chat.findViewById(R.id.ext_main_more_gift));
        View gifts = shownText(chat, "gift", chat.getString(R.string.ordinary_gift)).getRootView();
        click(withText(gifts, chat.getString(R.string.ordinary_gift)));
        // The egg machine among the gifts: picked, its button shows and opens what a send draws from.
        assertFalse(gifts.findViewById(R.id.twisted_egg_machine).isShown());
        click((View) shownText(chat, "gift", "Egg machine").getParent());
        click(inWindow(gifts.findViewById(R.id.twisted_egg_machine)));
        View machine = shownText(chat, "SmashingTheEggAwardDialog", "Egg machine 20钻").getRootView();
        assertEquals("Each send costs 20 coins and draws one of the 3 gifts shown, each as likely.",
                ((TextView) machine.findViewById(R.id.active_rule)).getText().toString());
        RecyclerView drawn = layout(machine).findViewById(R.id.golden_eggs_reward_list);
        assertEquals(3, drawn.getAdapter().getItemCount());
        click(inWindow(machine.findViewById(R.id.try_their_luck)));
        assertNull(shown(chat.getSupportFragmentManager(), "SmashingTheEggAwardDialog"));
        // Sent, it takes its 20 coins and the chat shows the gift it drew (and the pair's intimacy unlock).
        click(gifts.findViewById(R.id.gif_send));
        Calls.awaitMain(() -> chat.getString(R.string.gift_give_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, Calls.data(new ProfileEditModel().getUserInfo()).getWallet().getCoins());
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> layout(messages).getChildCount() == 3);
        assertTrue(all(messages, TextView.class).stream().anyMatch(t -> t.getText().toString().matches(".*(Rose|Heart|Car).*")));
    }

    @Test
    public void guardRankListsWhoSentTheAnchorGiftsInTheRoom() throws Exception {
        register("13900180701", "Ann1857");
        register("13900180702", "Bob1857");
        Backend.start().approveAnchor("13900180701");
        Backend.start().creditCoins("13900180702", 100);
        startSdks();
        openVideoRoom("13900180701", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        String annId = UserManager.getInstance().getUser().getId();
        Activity userRoom = joinFromList("13900180702", "Ann1857");
        sendGift(userRoom, 10);
        Calls.awaitMain(() -> showsGift(userRoom, "Rose"));

        // On the anchor's person home (V4), the guard rank lists the sender and the coins spent.
        Calls.loadConfig("V4");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, annId, -1);
        Activity home = Calls.open(Calls.next(from));
        View guard = home.findViewById(R.id.guardianOfTa);
        Calls.awaitMain(() -> guard.getVisibility() == View.VISIBLE);
        click(guard);
        Activity rank = Calls.open(Calls.next(home));
        RecyclerView list = rank.findViewById(R.id.guardranking_list);
        Calls.awaitMain(() -> list.getAdapter().getItemCount() == 1);
        View row = layout(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bob1857", ((TextView) row.findViewById(R.id.item_roserank_name)).getText().toString());
        assertEquals("10", ((TextView) row.findViewById(R.id.item_roserank_coins)).getText().toString());
    }

    @Test
    public void roomRankListsWhoSentGiftsInTheRoom() throws Exception {
        register("13900181901", "Ann1819");
        register("13900181902", "Bob1819");
        Backend.start().approveAnchor("13900181901");
        Backend.start().creditCoins("13900181902", 100);
        startSdks();
        openVideoRoom("13900181901", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        Activity userRoom = joinFromList("13900181902", "Ann1819");

        // Before any gift, the ranking button's day and week pages show their empty state.
        click(userRoom.findViewById(R.id.chatroom_iv_ranking));
        Activity empty = Calls.open(Calls.next(userRoom));
        Calls.awaitMain(() -> {
            List<LoadingAndRetryLayout> pages = all(layout(empty.getWindow().getDecorView()), LoadingAndRetryLayout.class);
            return pages.size() == 2 && pages.stream().allMatch(p -> p.getEmptyView().getVisibility() == View.VISIBLE);
        });

        // After a rose, both pages list the sender and the coins spent.
        sendGift(userRoom, 10);
        Calls.awaitMain(() -> showsGift(userRoom, "Rose"));
        click(userRoom.findViewById(R.id.chatroom_iv_ranking));
        Activity rank = Calls.open(Calls.next(userRoom));
        Calls.awaitMain(() -> {
            List<View> rows = new ArrayList<>();
            for (View v : all(layout(rank.getWindow().getDecorView()), View.class)) if (v.getId() == R.id.item_roomranking_name) rows.add(v);
            return rows.size() == 2;
        });
        for (RecyclerView list : all(rank.getWindow().getDecorView(), RecyclerView.class)) {
            if (list.getId() != R.id.room_ranking_recyclerview) continue;
            assertEquals(1, list.getAdapter().getItemCount());
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Bob1819", ((TextView) row.findViewById(R.id.item_roomranking_name)).getText().toString());
            assertEquals("10", ((TextView) row.findViewById(R.id.item_roomranking_coins)).getText().toString());
        }
    }

    /** The dialog fragment the screen shows under the tag, once its dialog shows, laid out. */
    static Dialog shown(FragmentActivity screen, String tag) throws Exception {
        Calls.awaitMain(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        Dialog d = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        layout(d.getWindow().getDecorView());
        return d;
    }

    @Test
    public void redPacketSentInAVideoRoomCostsTheSendersCoins() throws Exception {
        register("13900188051", "Ann1805");
        register("13900188052", "Bob1805");
        Backend.start().approveAnchor("13900188051");
        Backend.start().creditCoins("13900188052", 100);
        openVideoRoom("13900188051", LiveType.LIVE_1P, RoomMode.LIVE_1P);
        Activity userHome = v4RoomTab("13900188052");
        RecyclerView list = userHome.findViewById(R.id.blinddate_recyclerview);
        Calls.awaitMain(() -> layout(userHome.getWindow().getDecorView()) != null && list.getAdapter().getItemCount() > 0);
        click(layout(list).findViewHolderForAdapterPosition(0).itemView);
        FragmentActivity userRoom = (FragmentActivity) Calls.open(Calls.next(userHome));

        // The room's red packet button: with no coins entered nothing is sent.
        click(userRoom.findViewById(R.id.room_redpkg));
        Dialog packet = shown(userRoom, "send_room_redpkg");
        click(packet.findViewById(R.id.sendroomredpkg_publish));
        assertEquals(userRoom.getString(R.string.error_send_redpkg_coincount), ShadowToast.getTextOfLatestToast());
        ((EditText) packet.findViewById(R.id.sendroomredpkg_coincount)).setText("60");
        ((EditText) packet.findViewById(R.id.sendroomredpkg_redpkgcount)).setText("3");
        click(packet.findViewById(R.id.sendroomredpkg_publish));
        Calls.awaitMain(() -> userRoom.getString(R.string.hint_send_redpkg_succ).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(40, Calls.login("13900188052").getCoins());
    }

    /** A family the owner founds and the member joins, as the create screen, the member's apply and the owner's answer call it. */
    static String family(String owner, String member, String name) {
        Calls.login(owner);
        CreateFamilyRequest create = new CreateFamilyRequest();
        create.setName(name);
        create.setDeclaration("Red envelopes");
        create.setCover(new Media("badge.png", MediaType.IMAGE));
        String id = Calls.data(new FamilyCreateModel().createFamily(create)).getFamilyId();
        Calls.login(member);
        Calls.data(ServiceFactory.getInstance().create(SAPI.class).joinFamily(new JoinFamilyRequest(id, null)));
        Calls.login(owner);
        FamilyApplyRequest applies = new FamilyApplyRequest();
        applies.setFamilyId(id);
        for (FamilyApplyVo vo : Calls.data(new FamilyApplyApi().queryFamilyApplyList(applies)).getList()) {
            FamilyApplyHandleRequest answer = new FamilyApplyHandleRequest();
            answer.setFamilyApplyId(vo.getFamilyApplyId());
            answer.setState(FamilyApplyHandleState.PASS);
            Calls.data(new FamilyApplyApi().familyApplyHandle(answer));
        }
        return id;
    }

    /** The family's group chat, as its row in the message list opens it. */
    static ConversationActivity groupChat(String id) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RongCloudManager.getInstance().routeToConversation(from, Conversation.ConversationType.GROUP, id, ChatSource.OTHER);
        return Calls.open(Calls.next(from));
    }

    @Test
    public void redEnvelopeSentInAFamilyChatIsGrabbedByAnotherMember() throws Exception {
        register("13900188061", "Ann1806");
        register("13900188062", "Bob1806");
        Backend.start().creditCoins("13900188061", 100);
        startSdks();
        String id = family("13900188061", "13900188062", "Rowan 1806");
        signIn("13900188061");
        ConversationActivity chat = groupChat(id);
        click(chat.findViewById(R.id.ext_main_more_redpkg));
        Dialog publish = shown(chat, "redpkg_publish");
        Calls.awaitMain(() -> "10".equals(text(publish, R.id.publishredpkg_amount)));
        // Less than the least an envelope takes (the stand-in's 10): refused, nothing sent.
        ((EditText) publish.findViewById(R.id.publishredpkg_amount)).setText("5");
        click(publish.findViewById(R.id.publishredpkg_confirm));
        assertEquals("\u7ea2\u5305\u91d1\u989d\u4e0d\u80fd\u5c11\u4e8e10", ShadowToast.getTextOfLatestToast());
        // More than the sender's coins: the stand-in refuses, the dialog stays for another try.
        ((EditText) publish.findViewById(R.id.publishredpkg_amount)).setText("200");
        click(publish.findViewById(R.id.publishredpkg_confirm));
        Calls.awaitMain(() -> "Not enough coins".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(publish.isShowing());
        ((EditText) publish.findViewById(R.id.publishredpkg_amount)).setText("60");
        ((EditText) publish.findViewById(R.id.publishredpkg_count)).setText("2");
        click(publish.findViewById(R.id.publishredpkg_confirm));
        Calls.awaitMain(() -> "\u7ea2\u5305\u53d1\u9001\u6210\u529f".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(40, Calls.login("13900188061").getCoins());

        // The member's group chat shows the envelope; opened, half of it is theirs.
        signIn("13900188062");
        ConversationActivity memberChat = groupChat(id);
        RecyclerView messages = memberChat.findViewById(R.id.rc_message_list);
        Calls.awaitMain(() -> layout(messages).findViewById(R.id.item_redpkg_title) != null);
        View row = messages.findViewById(R.id.item_redpkg_title);
        assertEquals("Best wishes", ((TextView) row).getText().toString());
        while (row.getParent() != messages) row = (View) row.getParent();
        click(row);
        Dialog envelope = shown(memberChat, "redpkg_grab");
        assertEquals("Ann1806\u7684\u7ea2\u5305", text(envelope, R.id.dialog_redpkg_name));
        click(envelope.findViewById(R.id.dialog_redpkg_open));
        Dialog detail = shown(memberChat, "redpkg_detail");
        assertEquals("30", text(detail, R.id.redpkgdetail_coins));
        assertEquals(30, Calls.login("13900188062").getCoins());
    }
    @Test
    public void roomItsAnchorClosedIsRefusedFromTheList() throws Exception {
        register("13900180401", "Ann1804");
        register("13900180402", "Bob1804");
        Backend.start().approveAnchor("13900180401");
        Activity anchorRoom = openVideoRoom("13900180401", LiveType.LIVE_1P, RoomMode.LIVE_1P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        Activity userHome = v4RoomTab("13900180402");
        RecyclerView list = userHome.findViewById(R.id.blinddate_recyclerview);
        Calls.awaitMain(() -> layout(userHome.getWindow().getDecorView()) != null && list.getAdapter().getItemCount() > 0);

        // The anchor leaves through the back button and its confirmation: the room closes.
        signIn("13900180401", anchorsRoom, anchorRoom);
        click(anchorRoom.findViewById(R.id.room_back));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Calls.awaitMain(() -> !RoomManager.getInstance().isInRoom() && anchorRoom.isFinishing());

        // The user taps the room still listed: the stand-in's refusal shows and no room opens.
        signIn("13900180402");
        click(layout(list).findViewHolderForAdapterPosition(0).itemView);
        Calls.awaitMain(() -> "The room is closed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(userHome).getNextStartedActivity());
        assertFalse(RoomManager.getInstance().isInRoom());
    }

    // ---- mic seats, local music, one-key match ----

    static MicSeatView seat(Activity room, int n) {
        return room.findViewById(SEATS[n - 1]);
    }

    /** The host taps the empty first seat: the applications list opens; its rows once loaded. */
    static RecyclerView applications(Activity room) throws Exception {
        click(seat(room, 1).avatarView);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("mic_apply_list");
        RecyclerView list = layout(sheet.getDialog().getWindow().getDecorView()).findViewById(R.id.roommicapplylist_list);
        Calls.awaitMain(() -> list.getAdapter() != null && layout(list).getChildCount() > 0);
        return list;
    }

    @Test
    public void viewerAppliesForASeatWhichTheHostGrantsAndLeavingFreesIt() throws Exception {
        register("13900180501", "Ann1805");
        register("13900180502", "Bob1805");
        Backend.start().approveAnchor("13900180501");
        startSdks();
        Activity anchorRoom = openVideoRoom("13900180501", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        Activity userRoom = joinFromList("13900180502", "Ann1805");
        RoomInfoResponse usersRoom = RoomManager.getInstance().roomInfo;

        // A viewer's tap on an empty seat does nothing; the apply button sends an application.
        click(seat(userRoom, 1).avatarView);
        assertNull(((FragmentActivity) userRoom).getSupportFragmentManager().findFragmentByTag("mic_apply_list"));
        click(userRoom.findViewById(R.id.chatroom_iv_mic_apply));
        Calls.awaitMain(() -> userRoom.getString(R.string.micapply_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The host sees the viewer come in (the title's count), the count and the applicant, and refuses: the row goes, the count drops.
        signIn("13900180501", anchorsRoom, anchorRoom);
        Calls.awaitMain(() -> anchorRoom.getString(R.string.room_title_format, anchorsRoom.getTitle(), 2).equals(text(anchorRoom, R.id.chatroom_title_tv_title)));
        Calls.awaitMain(() -> anchorRoom.getString(R.string.room_mic_apply_count, 1).equals(text(anchorRoom, R.id.chatroom_title_tv_mic_apply_count)));
        RecyclerView list = applications(anchorRoom);
        assertEquals("Bob1805", ((TextView) list.getChildAt(0).findViewById(R.id.item_rmal_name)).getText().toString());
        click(list.getChildAt(0).findViewById(R.id.item_rmal_refuse));
        Calls.awaitMain(() -> list.getAdapter().getItemCount() == 0
                && anchorRoom.getString(R.string.room_mic_apply_count, 0).equals(text(anchorRoom, R.id.chatroom_title_tv_mic_apply_count)));

        // The viewer applies again; the host grants it: the first seat shows the viewer to both.
        signIn("13900180502", usersRoom, userRoom);
        click(userRoom.findViewById(R.id.chatroom_iv_mic_apply));
        signIn("13900180501", anchorsRoom, anchorRoom);
        click(applications(anchorRoom).getChildAt(0).findViewById(R.id.item_rmal_agree));
        Calls.awaitMain(() -> "Bob1805".equals(seat(anchorRoom, 1).nameText.getText().toString()));
        signIn("13900180502", usersRoom, userRoom);
        Calls.awaitMain(() -> userRoom.getString(R.string.me).equals(seat(userRoom, 1).nameText.getText().toString()));
        assertEquals(View.GONE, userRoom.findViewById(R.id.chatroom_iv_mic_apply).getVisibility());

        // The viewer leaves the room (exit, confirmed): the host's first seat is empty again, and the title counts one.
        click(userRoom.findViewById(R.id.chatroom_exit));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Calls.awaitMain(() -> !RoomManager.getInstance().isInRoom());
        signIn("13900180501", anchorsRoom, anchorRoom);
        Calls.awaitMain(() -> "".equals(seat(anchorRoom, 1).nameText.getText().toString()));
        assertNull(seat(anchorRoom, 1).micInfo.getUser());
        assertEquals(anchorRoom.getString(R.string.room_title_format, anchorsRoom.getTitle(), 1), text(anchorRoom, R.id.chatroom_title_tv_title));
    }

    /** The card (RoomUserInfoDialog) that the tap opened, once it shows the user's name. */
    static Dialog card(Activity room, String name) throws Exception {
        Dialog card = shown((FragmentActivity) room, "room_userinfo");
        Calls.awaitMain(() -> name.equals(text(card, R.id.roomuserinfo_nickname)));
        return card;
    }

    static void awaitToast(String text) throws Exception {
        Calls.awaitMain(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void ownerKicksAGuestOffASeatThenBansTheGuestWhoRejoinsOnceUnblocked() throws Exception {
        register("13900184801", "Ann1848");
        register("13900184802", "Bob1848");
        Backend.start().approveAnchor("13900184801");
        startSdks();
        Activity anchorRoom = openVideoRoom("13900184801", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        Activity userRoom = joinFromList("13900184802", "Ann1848");
        RoomInfoResponse usersRoom = RoomManager.getInstance().roomInfo;
        String guestId = UserManager.getInstance().getUser().getId();

        // The guest applies and the owner grants a seat; the owner kicks the guest off it from the seat's card.
        click(userRoom.findViewById(R.id.chatroom_iv_mic_apply));
        signIn("13900184801", anchorsRoom, anchorRoom);
        click(applications(anchorRoom).getChildAt(0).findViewById(R.id.item_rmal_agree));
        Calls.awaitMain(() -> "Bob1848".equals(seat(anchorRoom, 1).nameText.getText().toString()));
        click(seat(anchorRoom, 1).avatarView);
        click(card(anchorRoom, "Bob1848").findViewById(R.id.roomuserinfo_kick));
        Calls.awaitMain(() -> "".equals(seat(anchorRoom, 1).nameText.getText().toString()));
        // The guest hears it: the hint shows, the seat is free, the guest may apply again.
        signIn("13900184802", usersRoom, userRoom);
        awaitToast(userRoom.getString(R.string.hint_kick_by_owner));
        assertNull(seat(userRoom, 1).micInfo.getUser());
        assertEquals(View.VISIBLE, userRoom.findViewById(R.id.chatroom_iv_mic_apply).getVisibility());

        // The owner bans the guest from the card their join row's name opens, and confirms.
        signIn("13900184801", anchorsRoom, anchorRoom);
        click(inWindow(chatRow(anchorRoom, R.id.chatroom_item_chatlist_tv_nickname, "Bob1848")));
        click(card(anchorRoom, "Bob1848").findViewById(R.id.roomuserinfo_ban));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Calls.awaitMain(() -> ((FragmentActivity) anchorRoom).getSupportFragmentManager().findFragmentByTag("room_userinfo") == null);
        // The guest's room closes with the ban hint; the room refuses the guest from the list.
        signIn("13900184802", usersRoom, userRoom);
        Calls.awaitMain(() -> userRoom.isFinishing() && !RoomManager.getInstance().isInRoom());
        awaitToast(userRoom.getString(R.string.hint_ban_by_owner));
        Activity home = v4RoomTab("13900184802");
        RecyclerView list = home.findViewById(R.id.blinddate_recyclerview);
        Calls.awaitMain(() -> layout(home.getWindow().getDecorView()) != null && list.getAdapter().getItemCount() > 0);
        click((View) withText(layout(list), "Ann1848").getParent());
        awaitToast("You are banned from this room");
        assertNull(shadowOf(home).getNextStartedActivity());

        // The owner unblocks by id: an id not banned is refused, the guest's is lifted; the guest rejoins.
        signIn("13900184801", anchorsRoom, anchorRoom);
        for (String id : new String[]{"13900184801", guestId}) {
            click(anchorRoom.findViewById(R.id.chatroom_unblock));
            Dialog input = ShadowDialog.getLatestDialog();
            all(input.getWindow().getDecorView(), EditText.class).get(0).setText(id);
            click(withText(input.getWindow().getDecorView(), anchorRoom.getString(R.string.submit)));
            awaitToast(id.equals(guestId) ? anchorRoom.getString(R.string.unblock_user_success) : "No one of that id is banned here");
        }
        assertEquals(AudioRoomActivity.class, joinFromList("13900184802", "Ann1848").getClass());
    }

    /** A video room's guest seat (1 the first). */
    static P7VideoLayout videoSeat(Activity room, int n) {
        return (P7VideoLayout) ((ViewGroup) room.findViewById(R.id.room_video_agora)).getChildAt(n - 1);
    }

    static String seatName(Activity room, int n) {
        return ((TextView) videoSeat(room, n).findViewById(R.id.video_name)).getText().toString();
    }

    @Test
    public void guestAppliesForASeatInA3PRoomWhichTheHostGrants() throws Exception {
        register("13900183701", "Ann1837");
        register("13900183702", "Bob1837");
        Backend.start().approveAnchor("13900183701");
        startSdks();
        Activity anchorRoom = openVideoRoom("13900183701", LiveType.LIVE_3P, RoomMode.OPEN_3P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        Activity userRoom = joinFromList("13900183702", "Ann1837");
        RoomInfoResponse usersRoom = RoomManager.getInstance().roomInfo;

        // The room's two guest seats are empty and offer the guest nothing to tap; the apply button sends an application.
        assertEquals(2, ((ViewGroup) userRoom.findViewById(R.id.room_video_agora)).getChildCount());
        assertEquals(View.GONE, videoSeat(userRoom, 1).findViewById(R.id.video_add).getVisibility());
        click(inWindow(userRoom.findViewById(R.id.room_mic_apply)));
        Calls.awaitMain(() -> userRoom.getString(R.string.micapply_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The host sees the count on the apply button, taps the first seat's add for the applications and grants it.
        signIn("13900183701", anchorsRoom, anchorRoom);
        TextView count = anchorRoom.findViewById(R.id.room_mic_apply).findViewById(R.id.apply_dot);
        Calls.awaitMain(() -> "1".equals(count.getText().toString()) && count.getVisibility() == View.VISIBLE);
        click(inWindow(videoSeat(anchorRoom, 1).findViewById(R.id.video_add)));
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) anchorRoom).getSupportFragmentManager().findFragmentByTag("mic_apply_list");
        RecyclerView list = layout(sheet.getDialog().getWindow().getDecorView()).findViewById(R.id.roommicapplylist_list);
        Calls.awaitMain(() -> list.getAdapter() != null && layout(list).getChildCount() > 0);
        assertEquals("Bob1837", ((TextView) list.getChildAt(0).findViewById(R.id.item_rmal_name)).getText().toString());
        click(list.getChildAt(0).findViewById(R.id.item_rmal_agree));

        // The first seat shows the guest to both; the guest, seated, gets the seat's own buttons and applies no more.
        Calls.awaitMain(() -> "Bob1837".equals(seatName(anchorRoom, 1)) && count.getVisibility() == View.GONE);
        inWindow(videoSeat(anchorRoom, 1).findViewById(R.id.video_name));
        signIn("13900183702", usersRoom, userRoom);
        Calls.awaitMain(() -> "Bob1837".equals(seatName(userRoom, 1)));
        inWindow(videoSeat(userRoom, 1).findViewById(R.id.video_mic_down));
        assertEquals(View.GONE, userRoom.findViewById(R.id.room_mic_apply).getVisibility());
        assertEquals(View.VISIBLE, videoSeat(userRoom, 2).findViewById(R.id.video_mic_index).getVisibility());
    }

    /** The host's wishes from the room tools (MyWishGifDialog), once they list that many. */
    static RecyclerView wishes(FragmentActivity room, int count) throws Exception {
        click(inWindow(room.findViewById(R.id.room_tools)));
        click(inWindow(shown(room, "RoomToolkitDialog").findViewById(R.id.toolkit_wish)));
        RecyclerView list = shown(room, "AnchorWishCompleteDialog").findViewById(R.id.mywish_list);
        Calls.awaitMain(() -> list.getAdapter().getItemCount() == count && layout(list.getRootView()) != null && list.getChildCount() == count);
        return list;
    }

    /** A wish's row: its gift and how many of its number came. */
    static String wish(RecyclerView list, int n) {
        View row = list.getChildAt(n);
        return ((TextView) inWindow(row.findViewById(R.id.item_mywish_name))).getText() + " " + ((TextView) row.findViewById(R.id.item_mywish_count)).getText();
    }

    /** The wishes' add: a gift from its list, a number from its popup, ok. */
    static void addWish(FragmentActivity room, String gift, int number) throws Exception {
        click(inWindow(shown(room, "AnchorWishCompleteDialog").findViewById(R.id.mywish_add)));
        Dialog add = shown(room, "AddMyWishGifDialog");
        click(inWindow(add.findViewById(R.id.Wish_gift)));
        click(inWindow((View) shownText(room, "AddMyWishGifListDialog", gift).getParent()));
        click(inWindow(shown(room, "AddMyWishGifListDialog").findViewById(R.id.Wish_gift_ok)));
        click(inWindow(add.findViewById(R.id.Wish_gift_number)));
        View numbers = layout(shadowOf(Calls.app()).getLatestPopupWindow().getContentView());
        click(withText(numbers, String.valueOf(number)));
        assertEquals(gift + " " + number, text(add, R.id.Wish_gift_txt) + " " + text(add, R.id.Wish_gift_txt_number));
        click(inWindow(add.findViewById(R.id.Wish_gift_ok)));
    }

    @Test
    public void hostAddsWishesWhichTheGuestsGiftsFill() throws Exception {
        register("13900184901", "Ann1849");
        register("13900184902", "Bob1849");
        register("13900184905", "Cid1849");
        Backend.start().approveAnchor("13900184901");
        Backend.start().creditCoins("13900184902", 100);
        Backend.start().creditCoins("13900184905", 100);
        startSdks();
        FragmentActivity anchorRoom = (FragmentActivity) openVideoRoom("13900184901", LiveType.LIVE_3P, RoomMode.OPEN_3P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;

        // The room tools' wishes: none yet. A new wish's ok without a gift and number is refused.
        RecyclerView list = wishes(anchorRoom, 0);
        click(inWindow(shown(anchorRoom, "AnchorWishCompleteDialog").findViewById(R.id.mywish_add)));
        click(inWindow(shown(anchorRoom, "AddMyWishGifDialog").findViewById(R.id.Wish_gift_ok)));
        assertEquals(anchorRoom.getString(R.string.please_choose_gift), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Its gift picker offers the gifts a wish can be: not the gift list's egg machine.
        click(inWindow(shown(anchorRoom, "AddMyWishGifDialog").findViewById(R.id.Wish_gift)));
        shownText(anchorRoom, "AddMyWishGifListDialog", "Car");
        assertTrue(all(shown(anchorRoom, "AddMyWishGifListDialog").getWindow().getDecorView(), TextView.class).stream().noneMatch(t -> "Egg machine".contentEquals(t.getText())));
        shown(anchorRoom, "AddMyWishGifListDialog").dismiss();
        shown(anchorRoom, "AddMyWishGifDialog").dismiss();
        // A rose and ten hearts are wished, each listed once added.
        addWish(anchorRoom, "Rose", 1);
        Calls.awaitMain(() -> layout(list.getRootView()) != null && list.getChildCount() == 1);
        addWish(anchorRoom, "Heart", 10);
        Calls.awaitMain(() -> layout(list.getRootView()) != null && list.getChildCount() == 2);
        assertEquals("Rose 0/1", wish(list, 0));
        assertEquals("Heart 0/10", wish(list, 1));

        // A guest sends the host a rose, which fills the rose wish; a second guest's rose comes after.
        // (Roses: hearts would count in the gift activity's ranking, which another test reads.)
        for (String guest : new String[]{"13900184902", "13900184905"}) {
            FragmentActivity userRoom = (FragmentActivity) joinFromList(guest, "Ann1849");
            ShadowToast.reset();
            click(inWindow(userRoom.findViewById(R.id.room_gift)));
            click((View) shownText(userRoom, "gift", "Rose").getParent());
            click(shown(userRoom, "gift").findViewById(R.id.gif_send));
            Calls.awaitMain(() -> userRoom.getString(R.string.gift_give_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        }
        // The rose wish is done with the first guest's rose alone; the hearts still wait.
        signIn("13900184901", anchorsRoom, anchorRoom);
        shown(anchorRoom, "AnchorWishCompleteDialog").dismiss();
        RecyclerView filled = wishes(anchorRoom, 2);
        assertEquals("Rose 1/1", wish(filled, 0));
        assertEquals("Heart 0/10", wish(filled, 1));
        assertEquals(1, ((BaseQuickAdapter<WishInfo, ?>) filled.getAdapter()).getItem(0).getContributions().size());
    }

    @Test
    public void seatShowsItsRoseSendersWhomItsRankLists() throws Exception {
        register("13900184911", "Ann1849");
        register("13900184912", "Bob1849");
        Backend.start().approveAnchor("13900184911");
        Backend.start().creditCoins("13900184911", 100);
        startSdks();
        FragmentActivity anchorRoom = (FragmentActivity) openVideoRoom("13900184911", LiveType.LIVE_3P, RoomMode.OPEN_3P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        Activity userRoom = joinFromList("13900184912", "Ann1849");
        RoomInfoResponse usersRoom = RoomManager.getInstance().roomInfo;
        click(inWindow(userRoom.findViewById(R.id.room_mic_apply)));
        Calls.awaitMain(() -> userRoom.getString(R.string.micapply_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // The host seats the guest, whose seat shows no roses yet.
        signIn("13900184911", anchorsRoom, anchorRoom);
        click(inWindow(anchorRoom.findViewById(R.id.room_mic_apply)));
        RecyclerView applied = shown(anchorRoom, "mic_apply_list").findViewById(R.id.roommicapplylist_list);
        Calls.awaitMain(() -> applied.getAdapter() != null && layout(applied).getChildCount() > 0);
        click(applied.getChildAt(0).findViewById(R.id.item_rmal_agree));
        Calls.awaitMain(() -> "Bob1849".equals(seatName(anchorRoom, 1)));
        View guards = videoSeat(anchorRoom, 1).findViewById(R.id.video_guard);
        assertEquals(View.GONE, guards.getVisibility());

        // The host sends the seated guest a rose, picked in the gift dialog's row of seated users.
        click(inWindow(anchorRoom.findViewById(R.id.room_gift)));
        click((View) shownText(anchorRoom, "gift", "Bob1849").getParent());
        click((View) shownText(anchorRoom, "gift", "Rose").getParent());
        click(shown(anchorRoom, "gift").findViewById(R.id.gif_send));

        // The seat shows its roses and their sender, to both; its strip opens the rank, which lists the sender.
        Calls.awaitMain(() -> guards.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) videoSeat(anchorRoom, 1).findViewById(R.id.video_rose_cnt)).getText().toString());
        signIn("13900184912", usersRoom, userRoom);
        View own = videoSeat(userRoom, 1).findViewById(R.id.video_guard);
        Calls.awaitMain(() -> own.getVisibility() == View.VISIBLE);
        click(inWindow(own));
        RecyclerView rank = shown((FragmentActivity) userRoom, "rose_rank").findViewById(R.id.roserank_recyclerview);
        Calls.awaitMain(() -> layout(rank.getRootView()) != null && rank.getChildCount() == 1);
        assertEquals("Ann1849", ((TextView) inWindow(rank.getChildAt(0).findViewById(R.id.item_roserank_name))).getText().toString());
        assertEquals("1", ((TextView) rank.getChildAt(0).findViewById(R.id.item_roserank_coins)).getText().toString());
    }

    /** The date invites (InviteDateDialog) showing now. */
    static List<InviteDateDialog> invites() {
        List<InviteDateDialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof InviteDateDialog && d.isShowing()) out.add((InviteDateDialog) d);
        return out;
    }

    /** The invite of the signed-in user (the invitee's has accept), once it shows, laid out. */
    static InviteDateDialog invite(boolean invitee) throws Exception {
        Calls.awaitMain(() -> invites().stream().anyMatch(d -> (d.findViewById(R.id.invitedate_accept).getVisibility() == View.VISIBLE) == invitee));
        InviteDateDialog d = invites().stream().filter(i -> (i.findViewById(R.id.invitedate_accept).getVisibility() == View.VISIBLE) == invitee).findFirst().get();
        layout(d.getWindow().getDecorView());
        return d;
    }

    /** The host invites the user from room tools, management, online users: the invitation in the user's row. */
    static void inviteToDate(FragmentActivity room, String nickname) throws Exception {
        click(inWindow(room.findViewById(R.id.room_tools)));
        click(inWindow(shown(room, "RoomToolkitDialog").findViewById(R.id.toolkit_management)));
        click(inWindow(shown(room, "RoomToolkitDialog").findViewById(R.id.management_online)));
        View row = (View) shownText(room, "RoomOnlineUserDialog", nickname).getParent().getParent();
        TextView invitation = inWindow(row.findViewById(R.id.dialog_singleteam_join));
        assertEquals(room.getString(R.string.invitation), invitation.getText().toString());
        click(invitation);
    }

    @Test
    public void hostsDateInviteIsAcceptedInA3PRoomAndASecondOneRefused() throws Exception {
        register("13900184201", "Ann1842");
        Calls.register("13900184202", "Bob1842", Gender.MALE);
        Backend.start().approveAnchor("13900184201");
        startSdks();
        FragmentActivity anchorRoom = (FragmentActivity) openVideoRoom("13900184201", LiveType.LIVE_3P, RoomMode.OPEN_3P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        Activity userRoom = joinFromList("13900184202", "Ann1842");
        RoomInfoResponse usersRoom = RoomManager.getInstance().roomInfo;

        // The host invites the guest from the room's online users: the host's invite shows cancel and the countdown.
        signIn("13900184201", anchorsRoom, anchorRoom);
        inviteToDate(anchorRoom, "Bob1842");
        Calls.awaitMain(() -> anchorRoom.getString(R.string.invite_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        InviteDateDialog hosts = invite(false);
        assertEquals(anchorRoom.getString(R.string.cancel), text(hosts, R.id.invitedate_refuse));
        assertTrue(text(hosts, R.id.invitedate_time), text(hosts, R.id.invitedate_time).matches("\\[\\d+s]"));
        inWindow(hosts.findViewById(R.id.invitedate_refuse));

        // The guest's shows accept and refuse; accepted, it closes and the guest takes the first seat, on both sides.
        signIn("13900184202", usersRoom, userRoom);
        InviteDateDialog guests = invite(true);
        assertEquals(userRoom.getString(R.string.refuse), text(guests, R.id.invitedate_refuse));
        click(inWindow(guests.findViewById(R.id.invitedate_accept)));
        Calls.awaitMain(() -> !guests.isShowing() && "Bob1842".equals(seatName(userRoom, 1)));
        signIn("13900184201", anchorsRoom, anchorRoom);
        Calls.awaitMain(() -> "Bob1842".equals(seatName(anchorRoom, 1)));
        click(hosts.findViewById(R.id.invitedate_refuse));
        Calls.awaitMain(() -> !hosts.isShowing());

        // A second invite, refused: the guest's invite closes and the seats stay as they are.
        inviteToDate(anchorRoom, "Bob1842");
        InviteDateDialog second = invite(false);
        signIn("13900184202", usersRoom, userRoom);
        InviteDateDialog refused = invite(true);
        click(refused.findViewById(R.id.invitedate_refuse));
        Calls.awaitMain(() -> !refused.isShowing());
        assertEquals("Bob1842", seatName(userRoom, 1));
        assertEquals("", seatName(userRoom, 2));
        signIn("13900184201", anchorsRoom, anchorRoom);
        click(second.findViewById(R.id.invitedate_refuse));
        Calls.awaitMain(() -> invites().isEmpty());
        assertEquals("Bob1842", seatName(anchorRoom, 1));
    }

    /** The titles of the tabs of the room's user list (RoomUserListDialog) shown under the tag, each whole in the window. */
    static List<String> tabs(FragmentActivity room, String tag) throws Exception {
        List<String> out = new ArrayList<>();
        for (TextView t : all(shown(room, tag).findViewById(R.id.room_userlist_tablayout), TextView.class)) out.add(inWindow(t).getText().toString());
        return out;
    }

    @Test
    public void roomUserListHasATabPerPageAndALock3PHostInvitesAGuestFromItsFirst() throws Exception {
        register("13900481201", "Ann4812");
        Calls.register("13900481202", "Bob4812", Gender.MALE);
        Backend.start().approveAnchor("13900481201");
        startSdks();
        // LOCK_3P has no in-room page: its first page recommends the guest in the room, on no seat; the host invites him from it.
        FragmentActivity lock = (FragmentActivity) openVideoRoom("13900481201", LiveType.LIVE_3P, RoomMode.LOCK_3P);
        RoomInfoResponse hostsRoom = RoomManager.getInstance().roomInfo;
        joinFromList("13900481202", "Ann4812");
        signIn("13900481201", hostsRoom, lock);
        click(inWindow(lock.findViewById(R.id.room_tools)));
        click(inWindow(shown(lock, "RoomToolkitDialog").findViewById(R.id.toolkit_management)));
        click(inWindow(shown(lock, "RoomToolkitDialog").findViewById(R.id.management_online)));
        View row = (View) shownText(lock, "RoomOnlineUserDialog", "Bob4812").getParent().getParent();
        assertEquals(List.of("推荐", "单身团", "好友"), tabs(lock, "RoomOnlineUserDialog"));
        click(inWindow(row.findViewById(R.id.dialog_singleteam_join)));
        Calls.awaitMain(() -> lock.getString(R.string.invite_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // A 7P room's user list: the users in it, those recommended, the anchor's team and friends.
        FragmentActivity p7 = (FragmentActivity) openVideoRoom("13900481201", LiveType.LIVE_9P, RoomMode.CHAT_7P);
        click(inWindow(p7.findViewById(R.id.room_online_more)));
        assertEquals(List.of("在线用户", "推荐", "单身团", "好友"), tabs(p7, "RoomOnlineUserDialog"));
    }

    /** Taps the name in the audio room's chat list; the user's card, once it shows them. */
    static Dialog card(FragmentActivity room, int id, String name) throws Exception {
        Calls.awaitMain(() -> chatRow(room, id, name) != null);
        click(inWindow(chatRow(room, id, name)));
        Dialog card = shown(room, "room_userinfo");
        Calls.awaitMain(() -> name.equals(text(card, R.id.roomuserinfo_nickname)));
        return card;
    }

    /** The owner taps the manager control, reading the word, on the card of the user who came in; the card closes. */
    static void manager(FragmentActivity room, String name, int word) throws Exception {
        TextView manager = inWindow(card(room, R.id.chatroom_item_chatlist_tv_nickname, name).findViewById(R.id.roomuserinfo_house_manager));
        assertEquals(room.getString(word), manager.getText().toString());
        click(manager);
        Calls.awaitMain(() -> room.getSupportFragmentManager().findFragmentByTag("room_userinfo") == null);
    }

    @Test
    public void ownerMakesAGuestARoomManagerWhoseCardOfAnotherGuestOffersBan() throws Exception {
        register("13900481101", "Ann4811");
        register("13900481102", "Bob4811");
        register("13900481103", "Cat4811");
        Backend.start().approveAnchor("13900481101");
        startSdks();
        FragmentActivity anchorRoom = (FragmentActivity) openVideoRoom("13900481101", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;
        FragmentActivity bobRoom = (FragmentActivity) joinFromList("13900481102", "Ann4811");
        RoomInfoResponse bobsRoom = RoomManager.getInstance().roomInfo;
        Activity catRoom = joinFromList("13900481103", "Ann4811");
        RoomInfoResponse catsRoom = RoomManager.getInstance().roomInfo;

        // Cat's coming in shows in the others' titles: three in the room.
        signIn("13900481102", bobsRoom, bobRoom);
        String three = bobRoom.getString(R.string.room_title_format, bobsRoom.getTitle(), 3);
        Calls.awaitMain(() -> three.equals(text(bobRoom, R.id.chatroom_title_tv_title)));
        // A plain guest's card of another guest offers no Ban, forbid, Kick or manager control.
        Dialog card = card(bobRoom, R.id.chatroom_item_chatlist_tv_nickname, "Cat4811");
        for (int id : new int[]{R.id.roomuserinfo_ban, R.id.roomuserinfo_forbid, R.id.roomuserinfo_kick, R.id.roomuserinfo_house_manager}) {
            assertFalse(card.findViewById(id).isShown());
        }
        card.dismiss();

        // The owner makes Bob a manager from his card; Bob, in the room again, has the manager's controls on Cat's card
        // (her text's name): Ban, and no forbid or Kick, as she is on no seat.
        signIn("13900481101", anchorsRoom, anchorRoom);
        Calls.awaitMain(() -> three.equals(text(anchorRoom, R.id.chatroom_title_tv_title)));
        manager(anchorRoom, "Bob4811", R.string.set_house_manager);
        FragmentActivity managerRoom = (FragmentActivity) joinFromList("13900481102", "Ann4811");
        RoomInfoResponse managersRoom = RoomManager.getInstance().roomInfo;
        signIn("13900481103", catsRoom, catRoom);
        EditText input = inWindow(catRoom.findViewById(R.id.chatroom_et_chat_input));
        input.setText("Hi all");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        signIn("13900481102", managersRoom, managerRoom);
        card = card(managerRoom, R.id.chatroom_cr_item_chatlist_tv_nickname, "Cat4811");
        inWindow(card.findViewById(R.id.roomuserinfo_ban));
        assertFalse(card.findViewById(R.id.roomuserinfo_kick).isShown());
        card.dismiss();

        // The owner unsets it: Bob's card then offers to set it again.
        signIn("13900481101", anchorsRoom, anchorRoom);
        manager(anchorRoom, "Bob4811", R.string.unset_house_manager);
        assertEquals(anchorRoom.getString(R.string.set_house_manager),
                text(card(anchorRoom, R.id.chatroom_item_chatlist_tv_nickname, "Bob4811"), R.id.roomuserinfo_house_manager));
    }

    @Test
    public void videoRoomsTeamRechargeAndOwnerControlsOpenWhatTheyLeadTo() throws Exception {
        register("13900183801", "Ann1838");
        register("13900183802", "Bob1838");
        Backend.start().approveAnchor("13900183801");
        openVideoRoom("13900183801", LiveType.LIVE_3P, RoomMode.OPEN_3P);
        String annId = UserManager.getInstance().getUser().getId();
        FragmentActivity userRoom = (FragmentActivity) joinFromList("13900183802", "Ann1838");

        // The join-team button opens the anchor's team, which the guest joins (a tap while it still loads, the stand-in held,
        // does nothing); the count and the singles button list the guest.
        TextView join;
        synchronized (Backend.start()) {
            click(inWindow(userRoom.findViewById(R.id.room_owner_jointeam)));
            join = shown(userRoom, "single_team").findViewById(R.id.dialog_singleteam_join);
            click(join);
        }
        Calls.awaitMain(() -> userRoom.getString(R.string.join_singleteam).contentEquals(join.getText()));
        click(join);
        Calls.awaitMain(() -> userRoom.getString(R.string.join_the_singles_group_successfully).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        for (int id : new int[]{R.id.room_single_count, R.id.room_single_item}) {
            click(inWindow(userRoom.findViewById(id)));
            Dialog team = shown(userRoom, "single_team");
            Calls.awaitMain(() -> userRoom.getString(R.string.dialog_single_peleop_count, "1").equals(text(team, R.id.dialog_singleteam_count))
                    && userRoom.getString(R.string.leave_singleteam).contentEquals(((TextView) team.findViewById(R.id.dialog_singleteam_join)).getText()));
            withText(layout(team.getWindow().getDecorView()), "Bob1838");
            click(team.findViewById(R.id.dialog_singleteam_close));
        }

        // Recharge leads to the coin purchase (payments answer unpaid here).
        click(inWindow(userRoom.findViewById(R.id.room_amount_recharge)));
        assertEquals(BuyCoinActivity.class.getName(), Calls.next(userRoom).getComponent().getClassName());

        // The owner's head and name are the owner control: it opens the anchor's home, whose guard entry opens the guard rank.
        View owner = inWindow(userRoom.findViewById(R.id.room_owner_info));
        assertEquals(owner, inWindow(userRoom.findViewById(R.id.room_owner_head)).getParent());
        assertEquals(owner, inWindow(userRoom.findViewById(R.id.room_owner_name)).getParent());
        click(owner);
        Activity home = Calls.open(Calls.next(userRoom));
        assertEquals(annId, home.getIntent().getStringExtra("uid"));
        View guard = home.findViewById(R.id.guardianOfTa);
        Calls.awaitMain(() -> guard.getVisibility() == View.VISIBLE);
        click(guard);
        assertEquals(GuardRankingActivity.class.getName(), Calls.next(home).getComponent().getClassName());
    }

    @Test
    public void p7RoomsNoticeIsEditedByTheHostAndItsOnlineUsersListTheGuest() throws Exception {
        register("13900183901", "Ann1839");
        Calls.login("13900183902");
        SaveRegRequest man = new SaveRegRequest();
        man.setNickname("Bob1839");
        man.setGender(Gender.MALE);
        Calls.data(new RegisterModel().saveReg(man));
        Backend.start().approveAnchor("13900183901");
        startSdks();
        FragmentActivity anchorRoom = (FragmentActivity) openVideoRoom("13900183901", LiveType.LIVE_9P, RoomMode.CHAT_7P);
        RoomInfoResponse anchorsRoom = RoomManager.getInstance().roomInfo;

        // The host's notice control opens the notice editor; the notice published is the room's.
        click(inWindow(anchorRoom.findViewById(R.id.room_notice)));
        Dialog editor = shown(anchorRoom, "room_notice_edit");
        ((EditText) editor.findViewById(R.id.editroomnotice_content)).setText("Be kind");
        Calls.awaitMain(() -> "7/140".equals(text(editor, R.id.editroomnotice_content_count)));
        click(editor.findViewById(R.id.editroomnotice_publish));
        Calls.awaitMain(() -> anchorRoom.getString(R.string.publish_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // A guest who joins sees it under the same control.
        FragmentActivity userRoom = (FragmentActivity) joinFromList("13900183902", "Ann1839");
        RoomInfoResponse usersRoom = RoomManager.getInstance().roomInfo;
        click(inWindow(userRoom.findViewById(R.id.room_notice)));
        assertEquals("Be kind", text(shown(userRoom, "room_notice_edit"), R.id.editroomnotice_content));
        click(shown(userRoom, "room_notice_edit").findViewById(R.id.editroomnotice_close));

        // The host's chat shows who came in; the online-more control lists the users in the room: the guest.
        signIn("13900183901", anchorsRoom, anchorRoom);
        Calls.awaitMain(() -> chatRow(anchorRoom, R.id.chatroom_item_chatlist_tv_nickname, "Bob1839") != null);
        click(inWindow(anchorRoom.findViewById(R.id.room_online_more)));
        shownText(anchorRoom, "RoomOnlineUserDialog", "Bob1839");

        // A notice published with the guest in the room reaches the guest: in the room's chat and in the editor.
        click(inWindow(anchorRoom.findViewById(R.id.room_notice)));
        Dialog again = shown(anchorRoom, "room_notice_edit");
        ((EditText) again.findViewById(R.id.editroomnotice_content)).setText("Be kinder");
        Calls.awaitMain(() -> "9/140".equals(text(again, R.id.editroomnotice_content_count)));
        click(again.findViewById(R.id.editroomnotice_publish));
        Calls.awaitMain(() -> anchorRoom.getSupportFragmentManager().findFragmentByTag("room_notice_edit") == null);
        signIn("13900183902", usersRoom, userRoom);
        Calls.awaitMain(() -> chatRow(userRoom, R.id.item_room_chat_notice_text, userRoom.getString(R.string.room_notice_line, "Be kinder")) != null);
        click(inWindow(userRoom.findViewById(R.id.room_notice)));
        assertEquals("Be kinder", text(shown(userRoom, "room_notice_edit"), R.id.editroomnotice_content));
    }

    /** The room's music list (LocalMusicActivity) from the music bar, and the room as the list closes. */
    static Activity pickMusic(Activity room, String title) throws Exception {
        click(room.findViewById(R.id.chatroom_iv_music_player_list));
        Intent pick = Calls.next(room);
        Activity music = Calls.open(pick);
        RecyclerView list = music.findViewById(R.id.localmusic_recyclerview);
        if (title == null) {
            music.onBackPressed();
        } else {
            Calls.awaitMain(() -> layout(music.getWindow().getDecorView()) != null && list.getChildCount() > 0);
            click((View) withText(list, title).getParent());
        }
        shadowOf(room).receiveResult(pick, shadowOf(music).getResultCode(), shadowOf(music).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return room;
    }

    @Test
    public void hostPicksMusicFromTheDeviceWhichPlaysInTheRoom() throws Exception {
        register("13900180601", "Ann1806");
        Backend.start().approveAnchor("13900180601");
        Activity room = openVideoRoom("13900180601", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        // One music file on the device, which the media store lists.
        File file = new File(Calls.app().getFilesDir(), "morning1806.mp3");
        Files.write(file.toPath(), new byte[64]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(columns);
                c.addRow(new Object[]{"Morning 1806", file.getPath()});
                return c;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });

        // The list closed without a pick changes nothing; a song picked shows and plays.
        String none = text(room, R.id.chatroom_iv_music_player_name);
        assertEquals(none, text(pickMusic(room, null), R.id.chatroom_iv_music_player_name));
        assertFalse(RongRTCAudioMixer.getInstance().isPlaying());
        pickMusic(room, "Morning 1806");
        assertEquals("Morning 1806", text(room, R.id.chatroom_iv_music_player_name));
        assertTrue(RongRTCAudioMixer.getInstance().isPlaying());
        assertTrue(room.findViewById(R.id.chatroom_iv_music_player_pp).isSelected());
        // The pause button pauses it, and plays it on again.
        click(room.findViewById(R.id.chatroom_iv_music_player_pp));
        assertFalse(RongRTCAudioMixer.getInstance().isPlaying());
        click(room.findViewById(R.id.chatroom_iv_music_player_pp));
        assertTrue(RongRTCAudioMixer.getInstance().isPlaying());
    }

    /** The V9 home of the signed-in user, who allowed the camera and microphone that matching asks for. */
    static Activity v9Home() throws Exception {
        shadowOf(Calls.app()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Activity main = (Activity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        Calls.awaitMain(() -> layout(main.getWindow().getDecorView()).findViewById(R.id.btn_match_member) != null);
        return main;
    }

    /** The match screen, opened by the home's match button. */
    static Activity matchScreen(Activity home) throws Exception {
        click(home.findViewById(R.id.btn_match_member));
        Activity match = Calls.open(Calls.next(home));
        assertEquals(MatchGameActivity.class, match.getClass());
        return match;
    }

    /** The match screen's call button starts matching, which it shows. */
    static void startMatching(Activity match) throws Exception {
        click(match.findViewById(R.id.matchgame_call));
        Calls.awaitMain(() -> match.getString(R.string.match_game_des).equals(text(match, R.id.matchgame_hint)));
    }

    @Test
    public void oneKeyMatchStartsFromTheV9HomeAndStops() throws Exception {
        register("13900180701", "Ann1807");
        signIn("13900180701");
        Calls.loadConfig("V9");
        Activity main = v9Home();
        Activity match = matchScreen(main);
        assertEquals(match.getString(R.string.match_game_des2), text(match, R.id.matchgame_hint));

        // The call button starts matching; a second tap only closes the screen, matching goes on.
        startMatching(match);
        assertEquals(View.VISIBLE, match.findViewById(R.id.matchgame_svga).getVisibility());
        click(match.findViewById(R.id.matchgame_call));
        assertTrue(match.isFinishing() && AppConfig.isMatching);

        // Opened again, it shows the matching; stop ends it with the stand-in and closes.
        Activity again = matchScreen(main);
        assertEquals(again.getString(R.string.match_game_des), text(again, R.id.matchgame_hint));
        click(again.findViewById(R.id.matchgame_stop));
        Calls.awaitMain(() -> !AppConfig.isMatching);
        assertTrue(again.isFinishing());
    }

    @Test
    public void oneKeyMatchPairsAManAndAWomanMatchingAtOnceWhoseCallIsAnsweredByItself() throws Exception {
        UserInfoBean gus = Calls.register("13900185701", "Gus1857", Gender.MALE);
        UserInfoBean fay = Calls.register("13900185702", "Fay1857", Gender.FEMALE);
        startSdks();
        Calls.loadConfig("V9");
        // Gus matches from his V9 home.
        signIn("13900185701");
        Activity gusMatch = matchScreen(v9Home());
        startMatching(gusMatch);

        // Fay, on her device (where no one matches yet), matches too: the server pairs them, her
        // matching ends with "match success", and she waits for Gus's voice call, to answer it by itself.
        signIn("13900185702");
        AppConfig.reset();
        Activity fayMatch = matchScreen(v9Home());
        startMatching(fayMatch);
        Calls.awaitMain(() -> fayMatch.getString(R.string.match_game_des2).equals(text(fayMatch, R.id.matchgame_hint)));
        assertFalse(AppConfig.isMatching);
        assertEquals(fayMatch.getString(R.string.hint_match_succ), ShadowToast.getTextOfLatestToast());
        OneKeyMatchCallMessage hers = RongCloudManager.getInstance().getPendingMatchCallMessage();
        assertEquals(gus.getId(), hers.getFrom());
        assertTrue(hers.isAutoAnswer());
        assertEquals(CallType.VOICE_CALL, hers.getCallType());

        // Back on Gus's device, his match success calls Fay: the call rings.
        ShadowToast.reset();
        signIn("13900185701");
        SSingleCallActivity call = MessageJobsTest.callScreen(Calls.next(gusMatch));
        assertEquals(gusMatch.getString(R.string.hint_match_succ), ShadowToast.getTextOfLatestToast());
        TextView name = call.findViewById(R.id.rc_voip_user_name);
        Calls.awaitMain(() -> "Fay1857".contentEquals(name.getText()));
        RongCallSession session = RongCallClient.getInstance().getCallSession();
        assertEquals(fay.getId(), session.getTargetId());
        assertEquals(RongCallCommon.CallMediaType.AUDIO, session.getMediaType());

        // On Fay's device the call rings: its screen answers by itself once its ringing report is in,
        // and both screens show the call connected (the gift button).
        signIn("13900185702");
        SSingleCallActivity herCall = MessageJobsTest.callScreen(Calls.next(gusMatch));
        Calls.awaitMain(() -> herCall.findViewById(R.id.rc_voip_gift) != null);
        assertEquals(gus.getId(), RongCallClient.getInstance().getCallSession().getTargetId());
        assertNull(RongCloudManager.getInstance().getPendingMatchCallMessage());
        signIn("13900185701");
        Calls.awaitMain(() -> call.findViewById(R.id.rc_voip_gift) != null);
    }

    // ---- a host who is live, joined from the home list, the person home and the chat ----

    /** The host's row in the signed-in user's home list of the version (the main screen's first tab), once listed. */
    static View homeRow(String version, String nickname) throws Exception {
        Calls.loadConfig(version);
        Activity main = (Activity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
        Calls.awaitMain(() -> main.findViewById(R.id.recommend_recyclerview) != null
                && all(layout(main.findViewById(R.id.recommend_recyclerview)), TextView.class).stream().anyMatch(t -> nickname.contentEquals(t.getText())));
        return (View) withText(main.findViewById(R.id.recommend_recyclerview), nickname).getParent();
    }

    /** The room the tap started from the screen: the user is in it; they leave it (exit, confirmed). */
    static void joinsAndLeaves(Activity from, String roomId) throws Exception {
        Activity room = Calls.open(Calls.next(from));
        assertEquals(AudioRoomActivity.class, room.getClass());
        assertEquals(roomId, RoomManager.getInstance().roomInfo.getId());
        click(room.findViewById(R.id.chatroom_exit));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Calls.awaitMain(() -> !RoomManager.getInstance().isInRoom());
    }

    @Test
    public void hostLiveInARoomIsJoinedFromTheHomeListThePersonHomeAndTheChatHeader() throws Exception {
        register("13900580101", "Ann5801");
        register("13900580102", "Bob5801");
        Backend.start().approveAnchor("13900580101");
        startSdks();
        FragmentActivity hostRoom = (FragmentActivity) openVideoRoom("13900580101", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        RoomInfoResponse hostsRoom = RoomManager.getInstance().roomInfo;
        String annId = UserManager.getInstance().getUser().getId();

        // The V9 home list: the host's row shows the living badge; its button takes the user into the room.
        signIn("13900580102");
        View row = homeRow("V9", "Ann5801");
        inWindow(row.findViewById(R.id.home_living_tip));
        click(row.findViewById(R.id.item_recommend_btn));
        joinsAndLeaves((Activity) row.getContext(), hostsRoom.getId());

        // The V3 home list: the host's row shows the badge and the live row's button; tapped, it opens the
        // V3 person home, whose living badge takes the user into the room.
        View v3Row = homeRow("V3", "Ann5801");
        inWindow(v3Row.findViewById(R.id.item_recommend_liveing));
        assertEquals(v3Row.getContext().getString(R.string.look_round), ((TextView) inWindow(v3Row.findViewById(R.id.item_recommend_btn_tv))).getText().toString());
        click(v3Row);
        Activity home = Calls.open(Calls.next((Activity) v3Row.getContext()));
        Calls.awaitMain(() -> "Ann5801".equals(text(home, R.id.personhome_nickname)) && home.findViewById(R.id.personhome_living).isShown());
        click(inWindow(home.findViewById(R.id.personhome_living)));
        joinsAndLeaves(home, hostsRoom.getId());

        // The private chat's header shows the badge; its avatar takes the user into the room.
        Calls.loadConfig("V9");
        FragmentActivity chat = chatWith(annId);
        Calls.awaitMain(() -> chat.findViewById(R.id.header_con_living) != null && chat.findViewById(R.id.header_con_living).isShown());
        inWindow(chat.findViewById(R.id.header_con_living));
        click(inWindow(chat.findViewById(R.id.header_con_avatar)));
        joinsAndLeaves(chat, hostsRoom.getId());

        // The host's room chat tells of each of the three joins.
        signIn("13900580101", hostsRoom, hostRoom);
        Calls.awaitMain(() -> all(layout(hostRoom.findViewById(R.id.chatroom_list_chat)), TextView.class).stream()
                .filter(t -> t.getId() == R.id.chatroom_item_chatlist_tv_nickname && "Bob5801".contentEquals(t.getText())).count() == 3);
    }

    @Test
    public void closedRoomsHostShowsNoBadgeAndALock3PHostsButtonAnswersUnsupported() throws Exception {
        register("13900580201", "Ann5802");
        register("13900580202", "Bob5802");
        Backend.start().approveAnchor("13900580201");
        startSdks();
        // The host opens a party room and closes it (exit, confirmed): the home list shows no badge.
        Activity party = openVideoRoom("13900580201", LiveType.LIVE_9P, RoomMode.CHAT_9P);
        click(party.findViewById(R.id.chatroom_exit));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Calls.awaitMain(() -> !RoomManager.getInstance().isInRoom());
        signIn("13900580202");
        assertEquals(View.GONE, homeRow("V9", "Ann5802").findViewById(R.id.home_living_tip).getVisibility());
        // Nor does the V3 home row (nor its live button), nor the person home it opens.
        View v3Row = homeRow("V3", "Ann5802");
        assertEquals(View.GONE, v3Row.findViewById(R.id.item_recommend_liveing).getVisibility());
        assertFalse(v3Row.getContext().getString(R.string.look_round).contentEquals(((TextView) v3Row.findViewById(R.id.item_recommend_btn_tv)).getText()));
        click(v3Row);
        Activity home = Calls.open(Calls.next((Activity) v3Row.getContext()));
        Calls.awaitMain(() -> "Ann5802".equals(text(home, R.id.personhome_nickname)));
        assertEquals(View.GONE, home.findViewById(R.id.personhome_living).getVisibility());

        // A host of a LOCK_3P room shows the badge; its button answers that this version can't enter it.
        openVideoRoom("13900580201", LiveType.LIVE_3P, RoomMode.LOCK_3P);
        signIn("13900580202");
        View row = homeRow("V9", "Ann5802");
        inWindow(row.findViewById(R.id.home_living_tip));
        click(row.findViewById(R.id.item_recommend_btn));
        assertEquals(row.getContext().getString(R.string.unsupport_current), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf((Activity) row.getContext()).getNextStartedActivity());
        assertFalse(RoomManager.getInstance().isInRoom());
    }
}
