package com.meldatra.tmyl.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.emums.QueryType;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.other.MineSubMenu;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.FollowUser;
import com.meldatra.tmyl.bean.response.SPUser;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.response.VisitUserVO;
import com.meldatra.tmyl.callback.LocalPhoneObserver;
import com.meldatra.tmyl.comm.UserManager;
import com.comm.lib.view.widgets.ProgressWebView;
import com.meldatra.tmyl.hybrid.CommBrowserActivity;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.hybrid.JsBridge;
import com.meldatra.tmyl.receiver.LocalPhoneReceiver;
import com.meldatra.tmyl.service.DaemonService;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.meldatra.tmyl.view.activity.other.InviteFriendActivity;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;
import com.meldatra.tmyl.view.activity.other.PrivacyActivity;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.presenter.MinePresenter;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.widget.dialog.CheckInDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;
import top.androidman.SuperButton;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

/** The mine tab and the pages it leads to: levels, check-in, fans, follows, visitors, invites, web pages. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Runs what is left on the main thread: ButterKnife's click debouncer lets clicks through again only then. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen of the version, with its mine tab chosen: the tab's fragment once it shows. */
    static Fragment mineTab(FragmentActivity[] main, MainTabFragment tab) throws Exception {
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        main[0] = home;
        Calls.awaitMain(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BaseHomeFragment && f.getView() != null));
        Fragment mainFragment = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseHomeFragment).findFirst().get();
        mainFragment.getView().findViewById(R.id.main_tab_mine).performClick();
        Calls.awaitMain(() -> find(mainFragment, tab) != null);
        return find(mainFragment, tab);
    }

    private static Fragment find(Fragment parent, MainTabFragment tab) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f.getClass() == tab.getCls() && f.isResumed() && f.getView() != null) return f;
        }
        return null;
    }

    /** The item views of a list, laid out on a tall screen so that it makes a row for each item. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** Clicks the control: the screen it starts, which must be declared. */
    static Intent starts(Activity from, View control) throws Exception {
        control.performClick();
        // The click debouncer lets the next click through once the main thread is idle again.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = Calls.next(from);
        assertNotNull(next.getComponent() + " is declared", Calls.app().getPackageManager().resolveActivity(next, 0));
        return next;
    }

    /** Opens the page of each cell of each menu group of a NewMineFragment tab; the pages' names. */
    static List<String> openGroupMenus(Activity main, Fragment tab) throws Exception {
        List<String> opened = new ArrayList<>();
        RecyclerView groups = tab.getView().findViewById(R.id.mine_menu_list);
        for (int g = 0; g < rows(groups).size(); g++) {
            RecyclerView cells = rows(groups).get(g).findViewById(R.id.item_newmine_submenu);
            assertEquals(((BaseQuickAdapter<?, ?>) cells.getAdapter()).getData().size(), rows(cells).size());
            // The menu is built again whenever the profile comes back: each cell is taken as it is shown then.
            for (int i = 0; i < rows(cells).size(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                cells = rows(groups).get(g).findViewById(R.id.item_newmine_submenu);
                opened.add(opens(main, rows(cells).get(i)));
            }
        }
        return opened;
    }

    /** Clicks the control; the screen it starts comes up, and is closed again. Its name. */
    static String opens(Activity from, View control) throws Exception {
        Activity page = Calls.open(starts(from, control));
        page.finish();
        return page.getClass().getSimpleName();
    }

    /** The name of the screen the control starts (the wallet pages, whose jobs WalletJobsTest tests, are not opened). */
    static String startsPage(Activity from, View control) throws Exception {
        String cls = starts(from, control).getComponent().getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1);
    }

    @Test
    public void mineTabOfEachVersionShowsTheUserAndItsMenuOpensEachPage() throws Exception {
        Calls.initApp();
        Calls.register("13900220001", "Mia");
        FragmentActivity[] main = new FragmentActivity[1];
        // The menu groups follow the account's switches (none is on here: the common group only).
        String[][] versions = {{"V3", "MINE"}, {"V4", "V4_MINE"}, {"V5", "V5_MINE"}, {"V6", "V6_MINE"}, {"V8", "V8_MINE"}};
        for (String[] v : versions) {
            Calls.loadConfig(v[0]);
            Fragment tab = mineTab(main, MainTabFragment.valueOf(v[1]));
            TextView name = tab.getView().findViewById(R.id.mine_nickname);
            Calls.awaitMain(() -> "Mia".contentEquals(name.getText()));
            List<String> opened = openGroupMenus(main[0], tab);
            assertTrue(v[0] + opened, opened.contains("MyFansActivity") && opened.contains("MyFollowActivity")
                    && opened.contains("SettingActivity") && opened.contains("CommBrowserActivity"));
            // V5's and V6's common group leaves out the visitors, tasks and levels.
            assertEquals(v[0] + opened, !v[0].equals("V5") && !v[0].equals("V6"), opened.contains("TaskCenterV2Activity") && opened.contains("MyLevelActivity"));
            main[0].finish();
        }

        // V7: a button for each page.
        Calls.loadConfig("V7");
        Fragment v7 = mineTab(main, MainTabFragment.V7_MINE);
        TextView v7Name = v7.getView().findViewById(R.id.mine_nickname);
        Calls.awaitMain(() -> "Mia".contentEquals(v7Name.getText()));
        // A double tap opens the page once.
        View follow = v7.getView().findViewById(R.id.iv_mine_follow);
        follow.performClick();
        follow.performClick();
        assertEquals(MyFollowActivity.class.getName(), Calls.next(main[0]).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(main[0]).getNextStartedActivity());
        List<String> opened = new ArrayList<>();
        opened.add(startsPage(main[0], v7.getView().findViewById(R.id.mine_wallet_layout)));
        for (int id : new int[]{R.id.buy_diamond_layout, R.id.verify_center_layout, R.id.customer_service_layout,
                R.id.iv_mine_follow, R.id.iv_mine_fans, R.id.iv_mine_see, R.id.setting_layout, R.id.mine_edit_info}) {
            opened.add(opens(main[0], v7.getView().findViewById(id)));
        }
        assertEquals("[ThePurseGainsActivity, V7BuyCoinActivity, V7CertificationCenterActivity, CommBrowserActivity, MyFollowActivity, "
                + "MyFansActivity, MyVisitorsActivity, SettingActivity, MyInfoActivity]", opened.toString());
        main[0].finish();

        // V9: the menu grid, its coin cell showing the wallet.
        Calls.loadConfig("V9");
        Fragment v9 = mineTab(main, MainTabFragment.V9_MINE);
        RecyclerView grid = v9.getView().findViewById(R.id.rcv_data);
        Calls.awaitMain(() -> grid.getAdapter().getItemCount() == 8);
        List<View> cells = rows(grid);
        assertEquals("0钻", ((TextView) cells.get(3).findViewById(R.id.tv_coin_tip)).getText().toString());
        opened.clear();
        // The grid is built again whenever the profile comes back: each cell is taken as it is shown then.
        for (int i = 0; i < cells.size(); i++) {
            View cell = rows(grid).get(i);
            opened.add(i == 4 ? startsPage(main[0], cell) : opens(main[0], cell));
        }
        assertEquals("[MyFansActivity, MyFollowActivity, MyVisitorsInterceptActivity, BuyCoinActivity, ThePurseGainsActivity, "
                + "CertificationCenterActivity, CommBrowserActivity, SettingActivity]", opened.toString());
    }

    /** The cell of a NewMineFragment tab's menu that leads to the item. */
    static View menuCell(Fragment tab, MineSubMenu item) {
        for (View group : rows(tab.getView().findViewById(R.id.mine_menu_list))) {
            RecyclerView cells = group.findViewById(R.id.item_newmine_submenu);
            int at = ((BaseQuickAdapter<?, ?>) cells.getAdapter()).getData().indexOf(item);
            if (at >= 0) return rows(cells).get(at);
        }
        throw new AssertionError(item + " is not in the menu");
    }

    @Test
    public void levelAndGradesShowWhatCheckInsEarned() throws Exception {
        Calls.initApp();
        Calls.register("13900220011", "Lea");
        Calls.loadConfig("V3");
        FragmentActivity[] main = new FragmentActivity[1];
        // The main screen's start checks the user in: the first step's experience.
        Fragment tab = mineTab(main, MainTabFragment.MINE);
        Calls.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof CheckInDialog);

        Activity level = Calls.open(starts(main[0], menuCell(tab, MineSubMenu.PARTY_LEVEL)));
        TextView now = level.findViewById(R.id.currentLevel);
        Calls.awaitMain(() -> now.getText().length() > 0);
        // No gender set: the glamour ("M") levels.
        assertEquals("M1", now.getText().toString());
        assertEquals("M2", ((TextView) level.findViewById(R.id.nextLevel)).getText().toString());
        SeekBar bar = level.findViewById(R.id.totalLiveTimeAccumulatedSeekBar);
        assertEquals(10, bar.getProgress());
        assertEquals(50, bar.getMax());
        // The bar only shows: it takes no drag.
        assertFalse(bar.isEnabled());
        level.finish();

        Activity grades = Calls.open(starts(main[0], menuCell(tab, MineSubMenu.CHARM_LEVEL)));
        TextView current = grades.findViewById(R.id.currentLevel);
        Calls.awaitMain(() -> current.getText().length() > 0);
        assertEquals(grades.getString(R.string.lv_level, 1), current.getText().toString());
        assertEquals(grades.getString(R.string.lv_level, 2), ((TextView) grades.findViewById(R.id.nextLevel)).getText().toString());
    }

    @Test
    public void checkInIsKeptAndNotRepeatedTheSameDay() throws Exception {
        Calls.initApp();
        Calls.register("13900220021", "Ida");
        Calls.loadConfig("V3");
        FragmentActivity[] main = new FragmentActivity[1];
        // The main screen checks the user in as it comes up, and shows the check-in dialog.
        Fragment tab = mineTab(main, MainTabFragment.MINE);
        Calls.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof CheckInDialog);
        CheckInDialog dialog = (CheckInDialog) ShadowDialog.getLatestDialog();
        assertEquals("1", dialog.checkinDaycount.getText().toString());
        // Its confirm checks in again, which the same day adds nothing to, and closes it (once the tab's tap is done).
        shadowOf(Looper.getMainLooper()).idle();
        Calls.click(dialog.findViewById(R.id.checkin_confirm));
        Calls.awaitMain(() -> !dialog.isShowing());

        Activity tasks = Calls.open(starts(main[0], menuCell(tab, MineSubMenu.TASK_CENTER)));
        assertEquals(TaskCenterV2Activity.class, tasks.getClass());
        Activity signIn = Calls.open(starts(tasks, tasks.findViewById(R.id.taskcenter_login_look)));
        RecyclerView days = signIn.findViewById(R.id.signin_recyclerview);
        Calls.awaitMain(() -> days.getAdapter().getItemCount() == 7);
        TextView day = signIn.findViewById(R.id.signin_day);
        assertEquals("1", day.getText().toString());
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.signin_status).getVisibility());
        assertFalse(signIn.findViewById(R.id.signin_checkin_click).isClickable());
        List<View> cells = rows(days);
        assertEquals("+10", ((TextView) cells.get(0).findViewById(R.id.item_signin_coin)).getText().toString());
        // The day checked in has the check mark.
        assertEquals(View.VISIBLE, cells.get(0).findViewById(R.id.item_signin_checked).getVisibility());
        assertEquals(View.GONE, cells.get(1).findViewById(R.id.item_signin_checked).getVisibility());

        // The rule link opens the stand-in's rule page in the app's browser.
        Activity rule = Calls.open(starts(signIn, withText(signIn.getWindow().getDecorView(), signIn.getString(R.string.detail_rule))));
        assertEquals(CommBrowserActivity.class, rule.getClass());
        String ruleUrl = shadowOf(((ProgressWebView) rule.findViewById(R.id.commbrowser_webview)).getmWebView()).getLastLoadedUrl();
        assertEquals(Backend.start().baseUrl() + "h5//web/v1/pointRule", ruleUrl);
        assertTrue(fetch(ruleUrl).contains("<title>pointRule</title>"));
    }

    @Test
    public void checkInsTaskRewardNoticeLeadsToTheTaskCentre() throws Exception {
        Calls.consent();
        Calls.signIn("13900220025", "Uma");
        Calls.loadConfig("V3");
        // The check-in at the main screen's start is a task done: the server's reward notice comes through the IM.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Calls.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof CheckInDialog);
        Intent notice = Calls.next(main);
        assertEquals(TaskRedpkgActivityDialog.class.getName(), notice.getComponent().getClassName());
        Activity reward = Calls.open(notice);
        assertEquals(TaskCenterV2Activity.class.getName(), starts(reward, reward.findViewById(R.id.taskredpkg_open)).getComponent().getClassName());
        assertTrue(reward.isFinishing());
    }

    @Test
    public void followAndVisitShowOnFansFollowsAndVisitors() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V8");
        SaveRegRequest female = new SaveRegRequest();
        female.setNickname("Eva");
        female.setGender(Gender.FEMALE);
        Calls.login("13900220031");
        UserInfoBean eva = Calls.data(new RegisterModel().saveReg(female));
        UserInfoBean tom = Calls.register("13900220032", "Tom");

        // Tom opens Eva's page and follows her.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, eva.getId(), -1);
        Activity home = Calls.open(Calls.next(from));
        TextView name = home.findViewById(R.id.personhome_nickname);
        Calls.awaitMain(() -> "Eva".contentEquals(name.getText()));
        SuperButton follow = home.findViewById(R.id.personhome_attention);
        follow.performClick();
        Calls.awaitMain(() -> "已关注".contentEquals(follow.getTextView().getText()));
        home.finish();

        // Tom's follows list Eva; his visitors page is closed to him (a man without super VIP): it shows the count only.
        FragmentActivity[] main = new FragmentActivity[1];
        Fragment tab = mineTab(main, MainTabFragment.V8_MINE);
        Activity follows = Calls.open(starts(main[0], menuCell(tab, MineSubMenu.FOLLOW)));
        RecyclerView followRows = follows.findViewById(R.id.myfollow_recyclerview);
        Calls.awaitMain(() -> followRows.getAdapter().getItemCount() == 1);
        assertEquals(eva.getId(), ((FollowUser) ((BaseQuickAdapter<?, ?>) followRows.getAdapter()).getData().get(0)).getId());
        Activity intercept = Calls.open(starts(main[0], menuCell(tab, MineSubMenu.VISITOR)));
        assertEquals(MyVisitorsInterceptActivity.class, intercept.getClass());
        TextView count = intercept.findViewById(R.id.myvisitorsintercept_count);
        Calls.awaitMain(() -> intercept.getString(R.string.visitors_count, 0).contentEquals(count.getText()));
        main[0].finish();

        // Eva signs in: Tom is her fan and her visitor.
        UserManager.getInstance().login(Calls.login("13900220031"));
        tab = mineTab(main, MainTabFragment.V8_MINE);
        Activity fans = Calls.open(starts(main[0], menuCell(tab, MineSubMenu.FANS)));
        RecyclerView fanRows = fans.findViewById(R.id.myfans_recyclerview);
        Calls.awaitMain(() -> fanRows.getAdapter().getItemCount() == 1);
        assertEquals(tom.getId(), ((SPUser) ((BaseQuickAdapter<?, ?>) fanRows.getAdapter()).getData().get(0)).getId());
        Activity visitors = Calls.open(starts(main[0], menuCell(tab, MineSubMenu.VISITOR)));
        assertEquals(MyVisitorsActivity.class, visitors.getClass());
        RecyclerView visitorRows = visitors.findViewById(R.id.visitors_recyclerview);
        Calls.awaitMain(() -> ((BaseQuickAdapter<?, ?>) visitorRows.getAdapter()).getData().size() == 1);
        VisitUserVO visitor = (VisitUserVO) ((BaseQuickAdapter<?, ?>) visitorRows.getAdapter()).getData().get(0);
        assertEquals(tom.getId(), visitor.getId());
        assertEquals("Tom", visitor.getNickname());
        // The list's header counts the visitors; the row shows the visit's time.
        assertEquals("1", ((TextView) rows(visitorRows).get(0).findViewById(R.id.header_visitor_peroplecount)).getText().toString());
        assertTrue(((TextView) rows(visitorRows).get(1).findViewById(R.id.item_visitors_time)).getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A new user on V3 opens the terms of service from the mine tab's settings. */
    static Activity termsPage(String mobile, String nickname) throws Exception {
        Calls.initApp();
        Calls.register(mobile, nickname);
        Calls.loadConfig("V3");
        FragmentActivity[] main = new FragmentActivity[1];
        Fragment tab = mineTab(main, MainTabFragment.MINE);
        Activity settings = Calls.open(starts(main[0], menuCell(tab, MineSubMenu.SET)));
        return Calls.open(starts(settings, settings.findViewById(R.id.setting_term_of_service)));
    }

    @Test
    public void webPageFromTheStandInOpensAndItsBridgeCallsReachTheApp() throws Exception {
        Activity page = termsPage("13900220041", "Ada");
        assertEquals(PrivacyActivity.class, page.getClass());
        WebView web = ((ProgressWebView) page.findViewById(R.id.commbrowser_webview)).getmWebView();
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(Backend.start().baseUrl() + "h5/private/userAgreement.html", url);
        // The stand-in serves the page; its buttons call the bridge, as the test does below.
        String html = fetch(url);
        assertTrue(html, html.contains("<title>userAgreement</title>") && html.contains("JSInterfaceSO.strategyComplete('COMPLETE_INFO')"));

        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("JSInterfaceSO");
        bridge.strategyComplete("COMPLETE_INFO");
        assertEquals(MyInfoActivity.class.getName(), Calls.next(page).getComponent().getClassName());
        bridge.gotoChat();
        Intent chat = Calls.next(page);
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getBooleanExtra("TAG_HOME", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String share = "{\"type\":\"SMS\",\"content\":\"Join me\",\"link\":\"" + url + "\"}";
        bridge.share(share);
        // A second tap at once shares nothing more.
        bridge.share(share);
        Intent sms = Calls.next(page);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("Join me " + url, sms.getStringExtra("sms_body"));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
        // A call without its step is refused.
        bridge.strategyComplete("");
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());

        // The screen's close item closes it.
        assertTrue(shadowOf(page).clickMenuItem(android.R.id.closeButton));
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageStepTheAppDoesNotKnowIsToldUnsupported() throws Exception {
        Activity page = termsPage("13900220042", "Ida");
        WebView web = ((ProgressWebView) page.findViewById(R.id.commbrowser_webview)).getmWebView();
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("JSInterfaceSO");
        // A step of a newer page, which this app's steps don't name.
        bridge.strategyComplete("JOIN_FAMILY");
        assertEquals(page.getString(R.string.unsupport_current), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void receiversAndServiceDoWhatTheyAreFor() throws Exception {
        Calls.initApp();
        UserInfoBean sender = Calls.register("13900220051", "Sam");
        Calls.register("13900220052", "Rea");
        Application app = Calls.app();
        // A start with the consent given: the SDKs start and the run-time receivers are registered.
        SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
        app.onCreate();

        // A pushed message shows a notification; its click opens the conversation.
        PushNotificationMessage push = new PushNotificationMessage();
        push.setPushTitle("Sam");
        push.setPushContent("Hi");
        push.setTargetId(sender.getId());
        push.setPushId("p1");
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(app.getPackageName()).putExtra("message", push));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.toUri(0), open.toUri(0).contains(sender.getId()));

        // The screen going off is told to the server.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Calls.awaitMain(() -> Backend.start().log().contains("screen of " + UserManager.getInstance().getUserInfo().getId() + ": LOCK_SCREEN"));

        // The phone's own call state reaches the observers (a room mutes itself while the phone rings).
        List<Integer> states = new ArrayList<>();
        LocalPhoneObserver<Integer> observer = states::add;
        LocalPhoneReceiver.getInstance().setObserver(observer, true);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
        LocalPhoneReceiver.getInstance().setObserver(observer, false);
        assertEquals(List.of(LocalPhoneReceiver.STATE_ACTIVE, LocalPhoneReceiver.STATE_IDLE), states);

        // The keep-alive service runs in the foreground; its notification leads to the main screen.
        DaemonService.startDaemon(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(Calls.app().getPackageManager().resolveService(started, 0));
        DaemonService service = Robolectric.buildService(DaemonService.class, started).create().startCommand(0, 1).get();
        Notification foreground = shadowOf(service).getLastForegroundNotification();
        assertEquals(MainActivity.class.getName(), shadowOf(foreground.contentIntent).getSavedIntent().getComponent().getClassName());

        // Signed out, a pushed message shows no notification, and a notification's click opens the start screen.
        UserManager.getInstance().logout(app);
        int before = shadowOf(notifications).size();
        push.setPushId("p2");
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(app.getPackageName()).putExtra("message", push));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, shadowOf(notifications).size());
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(app.getPackageName()).putExtra("message", push));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The view of the tree showing the text. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text views of a view tree, as shown. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void inviteFriendsShowsTheInviteCodeAndTheShare() throws Exception {
        Calls.initApp();
        UserInfoBean ivy = Calls.register("13900220061", "Ivy");
        Calls.loadConfig("V3");
        FragmentActivity[] main = new FragmentActivity[1];
        Fragment tab = mineTab(main, MainTabFragment.MINE);
        shadowOf(Looper.getMainLooper()).idle();
        Activity invite = Calls.open(starts(main[0], tab.getView().findViewById(R.id.mine_invitefriend)));
        assertEquals(InviteFriendActivity.class, invite.getClass());
        RecyclerView steps = invite.findViewById(R.id.invitefirend_list);
        Calls.awaitMain(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 1);
        assertEquals("Invite a friend", ((TextView) rows(steps).get(0).findViewById(R.id.item_invitefriend_title)).getText().toString());

        // The rule names the user's invite code.
        Calls.click(invite.findViewById(R.id.invitefriends_rule));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("invite code " + ivy.getId()));
        ShadowDialog.getLatestDialog().dismiss();

        // A tap right after another is let go; one after half a second offers the share of the
        // invite page with the code (without WeChat installed, nothing is sent).
        FragmentManager fragments = ((FragmentActivity) invite).getSupportFragmentManager();
        invite.findViewById(R.id.invitefriends_postershare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, fragments.findFragmentByTag("invite-share"));
        Calls.click(invite.findViewById(R.id.invitefriends_postershare));
        Fragment share = fragments.findFragmentByTag("invite-share");
        TextView title = share.getView().findViewById(R.id.share_title);
        Calls.awaitMain(() -> title.getText().toString().equals("Ivy invites you: code " + ivy.getId()));
        share.getView().findViewById(R.id.share_confirm).performClick();

        // No one has registered with the code: the invited members' page lists none.
        invite.findViewById(R.id.invitefirend_count).performClick();
        ViewPager2 pages = invite.findViewById(R.id.invitefriends_viewpager);
        assertEquals(QueryType.INVITE_MEMBER.getValue(), pages.getCurrentItem());
    }

    @Test
    public void menuGroupsFollowTheSwitchesTheRoleAndHiddenPrices() {
        Calls.initApp();
        UserManager.getInstance().login(new Gson().fromJson("{\"id\":\"7\",\"gender\":\"FEMALE\",\"role\":\"ANCHOR\",\"abilityInteract\":true,"
                + "\"hideAllPrice\":true,\"switchConfig\":{\"showInteractTab\":true,\"showRoom3pTab\":true,\"showLive1pTab\":true,\"showChat9pTab\":true}}",
                UserInfoBean.class));
        List<MineMenu> groups = new MinePresenter().buildMenus(UserManager.getInstance().getUserInfo());
        List<String> titles = new ArrayList<>();
        for (MineMenu g : groups) titles.add(g.getTitle());
        assertEquals(List.of("我的互动", "三人直播", "一对一直播", "语音直播", "常用设置"), titles);
        // Hidden prices leave out the chat price and the party VIP; an interacting woman gets the greeting settings, an anchor the beauty.
        assertFalse(groups.get(0).getSubMenuList().contains(MineSubMenu.CHAT_PRICE_SET));
        assertTrue(groups.get(0).getSubMenuList().contains(MineSubMenu.HI_SET));
        assertFalse(groups.get(4).getSubMenuList().contains(MineSubMenu.PARTY_VIP));
        List<MineSubMenu> common = groups.get(4).getSubMenuList();
        assertEquals(List.of(MineSubMenu.BEAUTY, MineSubMenu.SERVICE, MineSubMenu.SET), common.subList(common.size() - 3, common.size()));
    }

    @Test
    public void placeOfAChatMessageOpensTheMapThere() throws Exception {
        Calls.consent();
        Calls.loadConfig("V9");
        UserInfoBean pia = Calls.register("13900220071", "Pia", Gender.FEMALE);
        UserManager.getInstance().logout(Calls.app());
        UserInfoBean leo = Calls.register("13900220072", "Leo", Gender.MALE);
        Calls.awaitMain(() -> leo.getId().equals(RongIMClient.getInstance().getCurrentUserId())
                && RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        RongIMClient.publishPrivate(pia.getId(), leo.getId(), "app:locMsg", "{\"des\":\"Pier\",\"info\":\"Old Pier\",\"lat\":31.2,\"lng\":121.5}");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, pia.getId(), -1);
        Activity home = Calls.open(Calls.next(from));
        TextView chatButton = home.findViewById(R.id.private_chat_text);
        Calls.awaitMain(() -> home.getString(R.string.privateMessage).contentEquals(chatButton.getText()));
        home.findViewById(R.id.private_chat).performClick();
        ConversationActivity chat = Calls.open(Calls.next(home));
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        // The location's row, after the header's.
        Calls.awaitMain(() -> messages.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder row = messages.getAdapter().createViewHolder(messages, messages.getAdapter().getItemViewType(1));
        messages.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        Activity map = Calls.open(Calls.next(chat));
        TencentMap shown = ((MapView) map.findViewById(R.id.mapview_mv)).getMap();
        assertEquals(121.5, shown.getMapCenter().getLongitude(), 1e-9);
        assertEquals(31.2, shown.getMarkers().get(0).getPosition().getLatitude(), 1e-9);
    }
}
