package com.meldatra.tmyl.view.activity.home;

import static com.meldatra.tmyl.network.Calls.find;
import static com.meldatra.tmyl.network.Calls.layout;
import static com.meldatra.tmyl.network.Calls.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.bean.response.BlockUserResponse;
import com.meldatra.tmyl.bean.request.ClansOpsRequest;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.remote.HomeListRepo;
import com.meldatra.tmyl.bean.vo.ClansVo;
import com.meldatra.tmyl.bean.vo.HomeUserVO;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.service.AppInitializer;
import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.bean.response.SimpleUser;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.AudioRoomModel;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.view.activity.dating.AudioRoomActivity;
import com.meldatra.tmyl.remote.PersonHomeRepo;
import com.meldatra.tmyl.remote.UserSearchRepo;
import com.meldatra.tmyl.remote.UserClanRepo;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.activity.mine.BlackListActivity;
import com.meldatra.tmyl.view.activity.mine.SettingActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view4.adapter.V4RecommendTopAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.conversation.extension.RongExtension;
import top.androidman.SuperButton;

import java.util.ArrayList;
import java.util.List;

/** Home and discovery: lists, search, rankings, fate, the person home, report and block, from the screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void initApp() {
        Calls.initApp();
    }

    /** The main screen of the loaded UI version, set up. */
    static Activity openMain() {
        return (Activity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    @Test
    public void searchFromTheHomeTabFindsUsersByNicknameOrId() throws Exception {
        Calls.loadConfig("V9");
        UserInfoBean hana = Calls.register("13900140101", "Hana1401");
        Calls.register("13900140102", "Hanako1401");
        Calls.register("13900140103", "Ivo1401");
        Calls.register("13900140104", "Sam1401");

        Activity main = openMain();
        View search = layout(main.getWindow().getDecorView()).findViewById(R.id.search);
        assertNotNull("no search button on the home tab", search);
        click(search);
        Activity screen = Calls.open(Calls.next(main));
        assertEquals(SearchUserActivity.class, screen.getClass());
        EditText key = screen.findViewById(R.id.searchuser_key);
        RecyclerView found = screen.findViewById(R.id.searchuser_recyclerview);

        // An empty key is not searched: the hint shows and the history stays.
        key.setText("  ");
        click(screen.findViewById(R.id.searchuser_search));
        assertEquals(screen.getString(R.string.hint_search_user), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.searchuser_history).getVisibility());

        key.setText("Hana");
        click(screen.findViewById(R.id.searchuser_search));
        Calls.awaitMain(() -> items(found).size() == 2);
        List<SimpleUser> users = items(found);
        assertEquals("Hanako1401", users.get(0).getNickname());
        assertEquals("Hana1401", users.get(1).getNickname());

        key.setText(hana.getId());
        click(screen.findViewById(R.id.searchuser_search));
        Calls.awaitMain(() -> items(found).size() == 1);
        assertEquals("Hana1401", ((SimpleUser) items(found).get(0)).getNickname());
        // A tap on the row opens that user's home.
        click(layout(found).findViewHolderForAdapterPosition(0).itemView);
        Intent home = Calls.next(screen);
        assertEquals(HybridRouter.getPersonHomeActivityClass().getName(), home.getComponent().getClassName());
    }

    /** The V8 person home of the user, opened as a row of a list does. */
    static Activity personHome(String uid) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, uid, -1);
        Activity home = Calls.open(Calls.next(from));
        Calls.awaitMain(() -> ((TextView) home.findViewById(R.id.personhome_nickname)).getText().length() > 0);
        return home;
    }

    /** Picks the item of the latest list dialog (the person home's "more" menu). */
    static void pickMenuItem(int position) {
        ListView items = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        layout(items);
        items.performItemClick(items.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The button of the latest dialog that shows the text. */
    static View dialogButton(String text) {
        ArrayList<View> out = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no " + text + " button", out.isEmpty());
        return out.get(out.size() - 1);
    }

    @Test
    public void reportFromThePersonHomeMenuIsKeptWithItsReasonAndText() throws Exception {
        Calls.loadConfig("V8");
        UserInfoBean rex = Calls.register("13900140201", "Rex1402");
        UserInfoBean ada = Calls.register("13900140202", "Ada1402");

        Activity home = personHome(rex.getId());
        click(home.findViewById(R.id.personhome_ab_more));
        pickMenuItem(1);
        Activity report = Calls.open(Calls.next(home));
        assertEquals(ReportActivity.class, report.getClass());

        // No reason ticked: nothing is sent.
        click(report.findViewById(R.id.report_submit));
        assertEquals(report.getString(R.string.hint_please_chose_report_reason), ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        RecyclerView reasons = layout((RecyclerView) report.findViewById(R.id.report_reasons));
        click(reasons.findViewHolderForAdapterPosition(2).itemView);
        ((EditText) report.findViewById(R.id.report_content)).setText("Rude pictures 1402");
        click(report.findViewById(R.id.report_submit));
        Calls.awaitMain(report::isFinishing);
        String kept = Backend.start().log().stream().filter(l -> l.startsWith("report by " + ada.getId())).findFirst().get();
        assertTrue(kept, kept.contains("\"uid\":\"" + rex.getId() + "\"") && kept.contains("PORN") && kept.contains("Rude pictures 1402"));
    }

    @Test
    public void blockedUserShowsInTheBlackList() throws Exception {
        Calls.loadConfig("V8");
        UserInfoBean bo = Calls.register("13900140301", "Bo1403");
        UserInfoBean cy = Calls.register("13900140302", "Cy1403");

        Activity home = personHome(bo.getId());
        click(home.findViewById(R.id.personhome_ab_more));
        pickMenuItem(0);
        click(dialogButton(home.getString(R.string.confirm)));
        Calls.awaitMain(home::isFinishing);

        Activity settings = Calls.open(new Intent(Calls.app(), SettingActivity.class));
        click(settings.findViewById(R.id.setting_blockusers));
        Activity blackList = Calls.open(Calls.next(settings));
        RecyclerView rows = blackList.findViewById(R.id.blacklist_recyclerview);
        Calls.awaitMain(() -> items(rows).size() == 1);
        assertEquals("Bo1403", ((BlockUserResponse) items(rows).get(0)).getName());

        // Bo's message to Cy is refused, and nothing is sent (the chat needs the SDKs started by the consent).
        SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
        AppInitializer.start(Calls.app(), true);
        UserManager.getInstance().login(Calls.login("13900140301"));
        Activity cyHome = personHome(cy.getId());
        TextView chatLabel = cyHome.findViewById(R.id.private_chat_text);
        Calls.awaitMain(() -> cyHome.getString(R.string.privateMessage).contentEquals(chatLabel.getText()));
        click(cyHome.findViewById(R.id.private_chat));
        Activity chat = Calls.open(Calls.next(cyHome));
        RongExtension extension = chat.findViewById(R.id.rc_extension);
        EditText input = extension.getInputEditText();
        input.setText("Hello 1403");
        click(((ViewGroup) input.getParent()).getChildAt(1));
        Calls.awaitMain(() -> "The user has blocked you".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was sent: the list holds only its header row.
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.rc_message_list)).getAdapter().getItemCount());
    }

    static boolean shows(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return !out.isEmpty();
    }

    @Test
    public void roomTabListsOpenTheTappedRoom() throws Exception {
        Calls.register("13900140501", "Joy1405");
        Backend.start().approveAnchor("13900140501");
        Calls.data(new AudioRoomModel().createRoom("Tea time 1405", null, false));
        Calls.register("13900140502", "Kai1405");
        // The versions whose main screen has a room tab with the list (V5, V6 and V8: the
        // stand-in's showRoom setting is on).
        for (String version : new String[]{"V3", "V4", "V5", "V6", "V7", "V8", "V9"}) {
            Calls.loadConfig(version);
            RoomManager.getInstance().clearRoom();
            Activity main = openMain();
            click(layout(main.getWindow().getDecorView()).findViewById(R.id.main_tab_room));
            // V7 puts the first three rooms in its list header's row.
            int list = version.equals("V7") ? R.id.hit_recycler : R.id.blinddate_recyclerview;
            Calls.awaitMain(() -> {
                RecyclerView shown = layout(main.getWindow().getDecorView()).findViewById(list);
                // Not the empty view an adapter shows until the rooms come in.
                return shown != null && shown.getAdapter() != null && !items(shown).isEmpty();
            });
            RecyclerView rooms = main.findViewById(list);
            assertTrue(version + ": the list has no room", rooms.getHeight() > 0);
            View row = layout(rooms).findViewHolderForAdapterPosition(0).itemView;
            assertTrue(version, shows(row, "Joy1405"));
            click(row);
            Intent opened = Calls.next(main);
            assertEquals(version, AudioRoomActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    /** The list under the root whose adapter is of the type. */
    static RecyclerView listOf(View v, Class<?> adapter) {
        if (v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = listOf(((ViewGroup) v).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chatTribeFromTheHomeMenuListsTheTribesAndJoinsOne() throws Exception {
        Backend.start().openClan("Hikers 1409");
        Calls.loadConfig("V4");
        Calls.register("13900140901", "Ona1409");
        Activity main = openMain();
        Calls.awaitMain(() -> listOf(layout(main.getWindow().getDecorView()), V4RecommendTopAdapter.class) != null);
        RecyclerView menu = listOf(main.getWindow().getDecorView(), V4RecommendTopAdapter.class);
        // The menu's fourth entry, video dating, opens the tribes.
        click(layout(menu).findViewHolderForAdapterPosition(3).itemView);
        Activity tribes = Calls.open(Calls.next(main));
        assertEquals(ChatTribeActivity.class, tribes.getClass());
        RecyclerView list = tribes.findViewById(R.id.chatTribeList);
        Calls.awaitMain(() -> items(list).size() == 1);
        View row = layout(list).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(row, "Hikers 1409"));
        click(row.findViewById(R.id.addCleans));
        Calls.awaitMain(() -> ((ClansVo) items(list).get(0)).getJoin());
        assertEquals(tribes.getString(R.string.join_the_success), ShadowToast.getTextOfLatestToast());

        // The stand-in keeps the member: the list shows the tribe joined, with one member.
        Activity again = Calls.open(new Intent(Calls.app(), ChatTribeActivity.class));
        RecyclerView listAgain = again.findViewById(R.id.chatTribeList);
        Calls.awaitMain(() -> items(listAgain).size() == 1);
        ClansVo hikers = (ClansVo) items(listAgain).get(0);
        assertTrue(hikers.getJoin());
        assertEquals(1, hikers.getMemberNum());
    }

    @Test
    public void personHomeListsTheTribesTheUserJoined() throws Exception {
        Backend.start().openClan("Rowers 1410");
        Calls.loadConfig("V4");
        UserInfoBean pia = Calls.register("13900141001", "Pia1410");
        for (ClansVo clan : Calls.data(new UserClanRepo().api.getClans(new PagerRequest())).getList()) {
            if (clan.getClanName().equals("Rowers 1410")) Calls.data(new UserClanRepo().getJoinClan(new ClansOpsRequest(clan.getId(), ClansOpsRequest.Action.JOIN)));
        }
        Calls.register("13900141002", "Quin1410");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, pia.getId(), -1);
        Activity home = Calls.open(Calls.next(from));
        Calls.awaitMain(() -> home.findViewById(R.id.tribalList) != null && ((RecyclerView) home.findViewById(R.id.tribalList)).getAdapter() != null);
        assertTrue(shows(layout(home.getWindow().getDecorView()), "Rowers 1410"));
    }

    @Test
    public void operatorsBannerShowsOnTheV3HomeAndOpensItsPage() throws Exception {
        Backend.start().postBanner("summer1411");
        Calls.loadConfig("V3");
        Calls.register("13900141101", "Rae1411");
        Activity main = openMain();
        Calls.awaitMain(() -> {
            ConvenientBanner<?> banner = find(layout(main.getWindow().getDecorView()), ConvenientBanner.class);
            return banner != null && banner.getVisibility() == View.VISIBLE && find(banner, RecyclerView.class).getChildCount() > 0;
        });
        click(find(find(main.getWindow().getDecorView(), ConvenientBanner.class), RecyclerView.class).getChildAt(0));
        assertEquals(Backend.start().baseUrl() + "h5/summer1411.html", Calls.next(main).getStringExtra("url"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void personHomeOfEachVersionShowsTheUserOpensTheChatAndFollows() throws Exception {
        // The chat opens through the IM, which the consent starts.
        Calls.consent();
        // She registers as the V5 form registers a woman: with her head photo and a chosen birthday.
        SaveRegRequest form = new SaveRegRequest();
        form.setNickname("Lia1404");
        form.setGender(Gender.FEMALE);
        form.setBirth(System.currentTimeMillis() - 25L * 365 * 24 * 3600 * 1000);
        form.setAvatar(new Media("regAvatar/lia1404.png", MediaType.IMAGE));
        UserInfoBean lia = register("13900140401", form);
        ChangeProfileRequest tags = new ChangeProfileRequest();
        tags.setTags(java.util.Arrays.asList(1, 2));
        Calls.data(new ProfileEditModel().modifyProfile(tags));
        UserInfoBean ned = Calls.register("13900140403", "Ned1404", Gender.MALE);
        UserInfoBean max = Calls.register("13900140402", "Max1404", Gender.MALE);
        for (String version : new String[]{"V3", "V4", "V5", "V6", "V7", "V9", "V8"}) {
            Calls.loadConfig(version);
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            HybridRouter.openPersonHome(from, lia.getId(), -1);
            Activity home = Calls.open(Calls.next(from));
            assertEquals(HybridRouter.getPersonHomeActivityClass(), home.getClass());
            if (version.equals("V6")) {
                // V6's page names no one: its info page shows her tags.
                Calls.awaitMain(() -> shows(layout(home.getWindow().getDecorView()), "开朗"));
                assertTrue(shows(home.getWindow().getDecorView(), "可爱"));
            } else {
                Calls.awaitMain(() -> shows(layout(home.getWindow().getDecorView()), "Lia1404"));
            }
            // Where the home has tabs (its info and moments pages), they show in the window.
            View tabs = home.findViewById(R.id.tabLayout);
            if (tabs != null) Calls.inWindow(tabs);
            // He has not accosted her: the accost shows.
            View accost = Calls.inWindow(home.findViewById(R.id.strikeUpAConversationWith));
            if (version.equals("V3")) {
                // Her moments page: she has none, which it says, with no Retry.
                ArrayList<View> moments = new ArrayList<>();
                tabs.findViewsWithText(moments, home.getString(R.string.moment, 0), View.FIND_VIEWS_WITH_TEXT);
                click(moments.get(0));
                Calls.awaitMain(() -> shows(layout(home.getWindow().getDecorView()), home.getString(R.string.word_empty)));
                assertFalse(shows(home.getWindow().getDecorView(), home.getString(R.string.word_retry)));
            }
            // The private chat, at the foot of the window, opens the chat with her.
            assertEquals(home.getString(R.string.privateMessage), ((TextView) home.findViewById(R.id.private_chat_text)).getText().toString());
            click(Calls.inWindow(home.findViewById(R.id.private_chat)));
            Intent chat = Calls.next(home);
            assertTrue(ConversationActivity.class.isAssignableFrom(Class.forName(chat.getComponent().getClassName())));
            assertEquals(lia.getId(), chat.getStringExtra("targetId"));
            if (!version.equals("V8")) continue;
            SuperButton follow = home.findViewById(R.id.personhome_attention);
            click(follow);
            Calls.awaitMain(() -> "已关注".contentEquals(follow.getTextView().getText()));
            click(follow);
            Calls.awaitMain(() -> "关注".contentEquals(follow.getTextView().getText()));
            // Tapped, the accost says so and hides.
            click(accost);
            Calls.awaitMain(() -> accost.getVisibility() == View.GONE);
            assertEquals(home.getString(R.string.successfullyStrikeUpAConversation), ShadowToast.getTextOfLatestToast());
        }
        // Her home (V8) reopened offers no second accost; a man's home offers none to a man or a woman.
        assertEquals(View.GONE, personHome(lia.getId()).findViewById(R.id.strikeUpAConversationWith).getVisibility());
        assertEquals(View.GONE, personHome(ned.getId()).findViewById(R.id.strikeUpAConversationWith).getVisibility());
        UserManager.getInstance().login(Calls.login("13900140401"));
        assertEquals(View.GONE, personHome(max.getId()).findViewById(R.id.strikeUpAConversationWith).getVisibility());
    }

    @Test
    public void searchHistoryKeepsTheFiveNewestKeysEachOnce() throws Exception {
        Calls.register("13900140601", "Uma1406");
        Activity screen = Calls.open(new Intent(Calls.app(), SearchUserActivity.class));
        EditText key = screen.findViewById(R.id.searchuser_key);
        for (String k : new String[]{"k1", "k2", "k3", "k4", "k5", "k6", "k3"}) {
            key.setText(k);
            click(screen.findViewById(R.id.searchuser_search));
        }
        click(key);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.searchuser_history).getVisibility());
        assertEquals(java.util.Arrays.asList("k6", "k5", "k4", "k3", "k2"),
                items((RecyclerView) screen.findViewById(R.id.searchuser_history_recyclerview)));
    }

    @Test
    public void blockedUserIsKeptOffTheSearchUntilUnblockedFromTheBlackList() throws Exception {
        UserInfoBean di = Calls.register("13900140701", "Di1407");
        Calls.register("13900140702", "Eve1407");
        Calls.data(new PersonHomeRepo().block(di.getId()));
        assertTrue(Calls.data(new UserSearchRepo().searchUser("Di1407")).getUsers().isEmpty());

        Activity blackList = Calls.open(new Intent(Calls.app(), BlackListActivity.class));
        RecyclerView rows = blackList.findViewById(R.id.blacklist_recyclerview);
        Calls.awaitMain(() -> items(rows).size() == 1);
        assertTrue(layout(rows).findViewHolderForAdapterPosition(0).itemView.performLongClick());
        click(dialogButton(blackList.getString(R.string.confirm)));
        Calls.awaitMain(() -> items(rows).isEmpty());
        assertEquals(blackList.getString(R.string.unblock_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Di1407", Calls.data(new UserSearchRepo().searchUser("Di1407")).getUsers().get(0).getNickname());
    }

    static UserInfoBean register(String mobile, String nickname, Gender gender) {
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        registration.setGender(gender);
        return register(mobile, registration);
    }

    /** Logs the mobile in and registers it with what the register form sends. */
    static UserInfoBean register(String mobile, SaveRegRequest registration) {
        Calls.login(mobile);
        UserInfoBean user = Calls.data(new RegisterModel().saveReg(registration));
        UserManager.getInstance().login(user);
        return user;
    }

    /** The position of the user's row in the V9 home list, once listed. */
    static int homeRow(RecyclerView list, String nickname) throws Exception {
        Calls.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<Object> rows = items(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof HomeUserVO && nickname.equals(((HomeUserVO) rows.get(i)).getNickname())) return i;
        }
        throw new AssertionError(nickname + " not listed");
    }

    @Test
    public void manAccostsAWomanOnceFromTheHomeList() throws Exception {
        Calls.loadConfig("V9");
        register("13900140801", "Fay1408", Gender.FEMALE);
        register("13900140802", "Gus1408", Gender.MALE);

        Activity main = openMain();
        RecyclerView list = main.findViewById(R.id.recommend_recyclerview);
        int position = homeRow(list, "Fay1408");
        HomeUserVO fay = (HomeUserVO) items(list).get(position);
        assertTrue(fay.isEnableAccost());
        list.scrollToPosition(position);
        click(layout(list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_recommend_btn));
        Calls.awaitMain(() -> !fay.isEnableAccost());
        assertEquals(main.getString(R.string.successfullyStrikeUpAConversation), ShadowToast.getTextOfLatestToast());

        // The stand-in keeps it: the home list offers no second accost.
        Activity again = openMain();
        RecyclerView listAgain = again.findViewById(R.id.recommend_recyclerview);
        assertFalse(((HomeUserVO) items(listAgain).get(homeRow(listAgain, "Fay1408"))).isEnableAccost());
    }

    @Test
    public void v6HomeShowsAFailedListAndAFailedHundredResponsesEachInItsOwnPlace() throws Exception {
        Calls.loadConfig("V6");
        Calls.register("13900148301", "Ola1483");
        Calls.register("13900148302", "Ben1483");
        Activity main = openMain();
        RecyclerView list = main.findViewById(R.id.recommend_recyclerview);
        Calls.awaitMain(() -> list.getAdapter() != null && !items(list).isEmpty());
        // The network goes away: the stand-in stops, and is back on its port at the end.
        Backend backend = Backend.start();
        int port = Integer.parseInt(backend.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        backend.stop();
        try {
            String failed = "Network error, please try again";
            // The top menu's hundred responses: its waiting dialog goes when the request fails.
            RecyclerView menu = layout(main.getWindow().getDecorView()).findViewById(R.id.recommend_topmenu);
            ShadowToast.reset();
            click(layout(menu).findViewHolderForAdapterPosition(1).itemView);
            Calls.awaitMain(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(ShadowDialog.getLatestDialog() instanceof com.comm.lib.view.widgets.LoadingDialog);
            assertFalse("the waiting dialog stayed", ShadowDialog.getLatestDialog().isShowing());
            // A home whose first list fails shows its retry page, not the loading page.
            ShadowToast.reset();
            Activity second = openMain();
            Calls.awaitMain(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            View refresh = second.findViewById(R.id.recommend_refresh);
            com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryLayout page =
                    (com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryLayout) refresh.getParent();
            assertEquals("the loading page stayed", View.VISIBLE, page.getRetryView().getVisibility());
        } finally {
            System.setProperty(Backend.PORT_PROPERTY, String.valueOf(port));
            Backend.start();
            System.clearProperty(Backend.PORT_PROPERTY);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeListPagesToItsLastPageAndStopsThere() throws Exception {
        // More users than the stand-in's page of 20, so the list has a last page after the first.
        for (int i = 1; i <= 22; i++) Calls.register(String.format("139001477%02d", i), "Pat1477_" + i);
        int users = 0;
        HomeListRequest request = new HomeListRequest();
        request.setRefresh(true);
        for (HomeListResponse page = null; page == null || !page.isLast(); request.setRefresh(false)) {
            page = Calls.data(new HomeListRepo().getHomeList(request));
            users += page.getList().size();
        }
        for (String version : new String[]{"V4", "V5", "V6", "V9"}) {
            Calls.loadConfig(version);
            Activity main = openMain();
            RecyclerView list = main.findViewById(R.id.recommend_recyclerview);
            Calls.awaitMain(() -> list.getAdapter() != null && items(list).size() == 20);
            // Scrolled to its end, the list loads the pages after the first, to the last one.
            ShadowToast.reset();
            Calls.awaitMain(() -> {
                layout(main.getWindow().getDecorView());
                list.scrollBy(100000, 100000);
                return ShadowToast.shownToastCount() > 0;
            });
            assertEquals(main.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
            assertEquals(version, users, items(list).size());
            // Scrolled again, it asks for no further page.
            ShadowToast.reset();
            long end = System.currentTimeMillis() + 1000;
            while (System.currentTimeMillis() < end) {
                layout(main.getWindow().getDecorView());
                list.scrollBy(100000, 100000);
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(version, 0, ShadowToast.shownToastCount());
        }
    }
}
