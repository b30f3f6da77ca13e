package com.meldatra.tmyl.view.activity.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.comm.lib.view.widgets.ProgressWebView;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.other.MineMenu;
import com.meldatra.tmyl.bean.other.MineSubMenu;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.CommBrowserActivity;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.hybrid.JsBridge;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.adapter.NewMineMenuAdapter;
import com.meldatra.tmyl.bean.request.JoinOrLeftTeamRequest;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.fragment.host.MyTeamSubFragment;
import com.meldatra.tmyl.view.widget.dialog.ShareDialog;
import com.meldatra.tmyl.service.AppInitializer;
import com.meldatra.tmyl.view.activity.mine.ExclusiveBoonActivity;
import com.meldatra.tmyl.view.activity.mine.FUBeautyActivity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth2Activity;
import com.meldatra.tmyl.view.activity.user.Certification2Activity;
import com.meldatra.tmyl.view.activity.user.Certification3Activity;
import com.meldatra.tmyl.view.activity.mine.LiveTimeSubsidyActivity;
import com.meldatra.tmyl.view.activity.mine.LiveTimeSubsidyDetailActivity;
import com.meldatra.tmyl.view.fragment.mine.NewMineFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Host tools from the V3 mine tab's host groups: tasks, levels, team, subsidies and beauty. */
@RunWith(RobolectricTestRunner.class)
public class HostJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void initApp() {
        Calls.initApp();
    }

    static View layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
        return v;
    }

    /** The entries of the mine tab's menu last opened. */
    static final List<MineSubMenu> shown = new ArrayList<>();

    /** Signed in (an anchor once approved) on the V3 main screen: the mine tab's menu entry, tapped, opens its screen. */
    static Intent openMineEntry(String mobile, String nickname, boolean anchor, MineSubMenu entry) throws InterruptedException {
        Calls.loadConfig("V3");
        Calls.register(mobile, nickname);
        if (anchor) Backend.start().approveAnchor(mobile);
        FragmentActivity home = Calls.open(new Intent(Calls.app(), HybridRouter.getMainActivityClass()));
        Calls.awaitMain(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BaseHomeFragment && f.getView() != null));
        Fragment main = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseHomeFragment).findFirst().get();
        main.getView().findViewById(R.id.main_tab_mine).performClick();
        NewMineFragment[] mine = {null};
        Calls.awaitMain(() -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (f instanceof NewMineFragment && f.isResumed() && f.getView() != null) mine[0] = (NewMineFragment) f;
            }
            return mine[0] != null;
        });
        RecyclerView menu = mine[0].getView().findViewById(R.id.mine_menu_list);
        int[] at = {-1, -1};
        Calls.awaitMain(() -> {
            NewMineMenuAdapter adapter = (NewMineMenuAdapter) menu.getAdapter();
            shown.clear();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                shown.addAll(((MineMenu) adapter.getItem(i)).getSubMenuList());
                int sub = ((MineMenu) adapter.getItem(i)).getSubMenuList().indexOf(entry);
                if (sub >= 0) {
                    at[0] = i;
                    at[1] = sub;
                }
            }
            return at[0] >= 0;
        });
        idle();
        layout(menu);
        RecyclerView subMenu = menu.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(R.id.item_newmine_submenu);
        layout(subMenu);
        View item = subMenu.findViewHolderForAdapterPosition(at[1]).itemView;
        assertEquals(entry.getTitle(), ((TextView) item.findViewById(R.id.item_nm_menu_sub_title)).getText().toString());
        item.performClick();
        return Calls.next(home);
    }

    static <T extends Activity> T openHostScreen(String mobile, String nickname, MineSubMenu entry, Class<T> screen) throws InterruptedException {
        Intent intent = openMineEntry(mobile, nickname, true, entry);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Calls.open(intent);
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static JoinOrLeftTeamRequest joinRequest(String owner) {
        JoinOrLeftTeamRequest join = new JoinOrLeftTeamRequest();
        join.setOwner(owner);
        join.setJoin(true);
        return join;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hostTasksShowTheirProgressFromTheStandIn() throws Exception {
        SingleHostTaskActivity tasks = openHostScreen("13900210001", "Ivy2101", MineSubMenu.HOST_TASK, SingleHostTaskActivity.class);
        RecyclerView list = tasks.findViewById(R.id.singlehosttask_list);
        Calls.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View first = row(list, 0).itemView;
        assertEquals("开播一次", text(first, R.id.item_singlehosttask_title));
        assertEquals("0/1", text(first, R.id.item_singlehosttask_progress));
        assertEquals("0/60", text(row(list, 1).itemView, R.id.item_singlehosttask_progress));
    }

    @Test
    public void hostLevelListsEachLevelsTasks() throws Exception {
        HostLevelActivity level = openHostScreen("13900210101", "Ivy2102", MineSubMenu.MASTER_LEVEL, HostLevelActivity.class);
        RecyclerView tasks = level.findViewById(R.id.hostlevel_tasklist);
        Calls.awaitMain(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 4);
        View certified = row(tasks, 1).itemView;
        assertEquals("认证主播", ((top.androidman.SuperButton) certified.findViewById(R.id.item_hlt_title)).getTextView().getText().toString());
        assertEquals("0/600分钟", text(certified, R.id.item_hlt_task1_amount));
        RecyclerView privileges = level.findViewById(R.id.hostlevel_privilegelist);
        assertEquals(3, privileges.getAdapter().getItemCount());
    }
    @Test
    public void teamListsAMemberWhoJoinedAndItsInviteIsShared() throws Exception {
        String anchor = Calls.register("13900210201", "Ivy2103").getId();
        Backend.start().approveAnchor("13900210201");
        // Another user joins the anchor's team, as the team dialog of the anchor's room does.
        Calls.register("13900210202", "Max2103");
        Calls.data(ServiceFactory.getInstance().create(SAPI.class).joinOrLeftTeam(joinRequest(anchor)));
        V2MyTeamActivity team = openHostScreen("13900210201", "Ivy2103", MineSubMenu.MY_TEAM, V2MyTeamActivity.class);
        RecyclerView levels = team.findViewById(R.id.myteam_list);
        Calls.awaitMain(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 4);
        assertEquals("1", text(row(levels, 0).itemView, R.id.item_myteamlevel_count));
        assertEquals("1", ((TextView) team.findViewById(R.id.myteam_level)).getText().toString());

        // The members tab lists the member.
        team.findViewById(R.id.myteam_count).performClick();
        ViewPager2 pager = team.findViewById(R.id.myteam_viewpager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView[] members = {null};
        Calls.awaitMain(() -> {
            for (Fragment f : team.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyTeamSubFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.myteamsub_list);
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() == 1) members[0] = list;
                }
            }
            return members[0] != null;
        });
        assertEquals("Max2103", text(row(members[0], 0).itemView, R.id.item_myteamsub_name));
        // Joined today: the today count and the total.
        assertEquals("1 1", text((View) members[0].getParent(), R.id.myteamsub_award));

        // The invite link's dialog shows the team invite; sharing it goes to WeChat, which isn't installed here.
        team.findViewById(R.id.myteam_invite_link).performClick();
        idle();
        ShareDialog share = (ShareDialog) team.getSupportFragmentManager().findFragmentByTag("invite-share");
        Calls.awaitMain(() -> "加入我的主播团队".equals(text(share.getView(), R.id.share_title)));
    }

    @Test
    public void liveTimeSubsidyShowsItsTiersRulesAndMonthDetail() throws Exception {
        LiveTimeSubsidyActivity subsidy = openHostScreen("13900210301", "Ivy2104", MineSubMenu.TIME_SUBSIDY, LiveTimeSubsidyActivity.class);
        RecyclerView tiers = subsidy.findViewById(R.id.subsidy_recycler);
        Calls.awaitMain(() -> tiers.getAdapter().getItemCount() == 3);
        assertEquals("5元", text(row(tiers, 0).itemView, R.id.item_time_allowance_amount));
        assertEquals(subsidy.getString(R.string.the_completion_of_the_task_today) + subsidy.getString(R.string.time_subsidy),
                ((TextView) subsidy.findViewById(R.id.isFirstWeek)).getText().toString());
        subsidy.findViewById(R.id.subsidies_rules).performClick();
        idle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新主播首周每日直播满1小时即可领取补贴"));

        // The detail lists the current month's records: none, and 0 in all.
        subsidy.getRightTextView().performClick();
        Intent detailIntent = Calls.next(subsidy);
        assertEquals(LiveTimeSubsidyDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        Activity detail = Calls.open(detailIntent);
        TextView month = detail.findViewById(R.id.model_time);
        Calls.awaitMain(() -> month.getText().toString().matches("\\d{4}-\\d{2}") && "0".equals(((TextView) detail.findViewById(R.id.acount)).getText().toString()));
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.TimeDetialList)).getAdapter().getItemCount());
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.isShown();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void beautyLevelsSetOnThePanelAreKept() throws Exception {
        AppInitializer.start(Calls.app(), true);
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.CAMERA);
        // Before the anchor review the menu has no host groups and no beauty entry.
        openMineEntry("13900210401", "Ivy2105", false, MineSubMenu.FANS);
        assertFalse(shown.contains(MineSubMenu.BEAUTY) || shown.contains(MineSubMenu.HOST_TASK));
        FUBeautyActivity beauty = openHostScreen("13900210401", "Ivy2105", MineSubMenu.BEAUTY, FUBeautyActivity.class);
        ViewGroup panel = beauty.findViewById(R.id.fu_beauty_control);
        ((SeekBar) panel.getChildAt(0)).setProgress(60);
        ((SeekBar) panel.getChildAt(2)).setProgress(25);
        beauty.findViewById(R.id.fu_beauty_save).performClick();
        idle();
        assertEquals(beauty.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        SharedPreferences kept = Calls.app().getSharedPreferences("fu_beauty", Context.MODE_PRIVATE);
        assertEquals(0.6f, kept.getFloat("blur_level", -1), 0.001f);
        assertEquals(0.25f, kept.getFloat("red_level", -1), 0.001f);
        // Opened again, the panel shows the levels saved.
        FUBeautyActivity again = openHostScreen("13900210401", "Ivy2105", MineSubMenu.BEAUTY, FUBeautyActivity.class);
        assertEquals(60, ((SeekBar) ((ViewGroup) again.findViewById(R.id.fu_beauty_control)).getChildAt(0)).getProgress());
    }

    @Test
    public void encouragementRewardOfAFirstLevelAnchorShowsOnlyItsRules() throws Exception {
        ExclusiveBoonActivity boon = openHostScreen("13900210501", "Ivy2106", MineSubMenu.PRIVATE_BOON, ExclusiveBoonActivity.class);
        Calls.awaitMain(() -> boon.getRightTextView() != null);
        assertEquals(View.GONE, boon.findViewById(R.id.exclusiveboon_ll).getVisibility());
        boon.getRightTextView().performClick();
        idle();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "认证主播及以上每月按直播收益发放鼓励金"));
    }

    @Test
    public void oneLiveHelpStepOpensTheHostTasks() throws Exception {
        LiveOneHelpActivity help = openHostScreen("13900210601", "Ivy2107", MineSubMenu.LIVE_HELP, LiveOneHelpActivity.class);
        RecyclerView steps = help.findViewById(R.id.liveonehelp_list);
        Calls.awaitMain(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 3);
        View tasks = row(steps, 2).itemView;
        assertEquals("去看看", text(tasks, R.id.item_liveonehelp_btn));
        tasks.findViewById(R.id.item_liveonehelp_btn).performClick();
        assertEquals(SingleHostTaskActivity.class.getName(), Calls.next(help).getComponent().getClassName());
    }

    /** A photo added on the application form: the add tile's picker, the crop, the upload; then the form shows it. */
    static void addPhoto(Certification2Activity form, String name) throws Exception {
        int before = UserManager.getInstance().getUserInfo().getAlbums().size();
        RecyclerView grid = Calls.layout(form.getWindow().getDecorView()).findViewById(R.id.anchorauthstep2_recyclerview);
        Calls.click(Calls.inWindow(grid.getChildAt(grid.getChildCount() - 1)));
        Calls.pick(form, Calls.next(form), Calls.picture(name, 40, 40), "image/png");
        Intent crop = Calls.next(form);
        Activity cropper = Calls.open(crop);
        shadowOf(form).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Calls.awaitMain(() -> UserManager.getInstance().getUserInfo().getAlbums().size() == before + 1
                && Calls.layout(form.getWindow().getDecorView()) != null && grid.getChildCount() == before + 2);
    }

    @Test
    public void applicationFromTheRecruitingPageIsInReviewUntilTheOperatorsApproveIt() throws Exception {
        // The operators' recruiting banner on the V3 home opens its page in the app's browser.
        Backend.start().postBanner("recruit");
        Calls.loadConfig("V3");
        // The home lists another user, above whom the banner shows.
        Calls.register("13900211102", "Max2111");
        Calls.register("13900211101", "Ivy2111");
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity home = Calls.open(new Intent(Calls.app(), HybridRouter.getMainActivityClass()));
        Calls.awaitMain(() -> {
            ConvenientBanner<?> banner = Calls.find(Calls.layout(home.getWindow().getDecorView()), ConvenientBanner.class);
            return banner != null && banner.isShown() && Calls.find(banner, RecyclerView.class).getChildCount() > 0;
        });
        Calls.click(Calls.find(Calls.find(home.getWindow().getDecorView(), ConvenientBanner.class), RecyclerView.class).getChildAt(0));
        Activity page = Calls.open(Calls.next(home));
        assertEquals(CommBrowserActivity.class, page.getClass());
        // The page's button calls the bridge the screen registered (Robolectric's WebView runs no script).
        JsBridge bridge = (JsBridge) shadowOf(((ProgressWebView) page.findViewById(R.id.commbrowser_webview)).getmWebView())
                .getJavascriptInterface("JSInterfaceSO");
        bridge.anchorAuth();
        Certification2Activity form = Calls.open(Calls.next(page));
        // The number the user signed in with is bound: that step is done.
        assertEquals(form.getString(R.string.have_done), text(form.getWindow().getDecorView(), R.id.phone_ok));

        Calls.click(Calls.inWindow(form.findViewById(R.id.photo_ok)));
        addPhoto(form, "first2111.png");
        // One photo is not enough: the submit is refused.
        Calls.click(Calls.inWindow(form.findViewById(R.id.submit_audit)));
        assertEquals(form.getString(R.string.please_upload_the_album_first), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).peekNextStartedActivity());
        addPhoto(form, "second2111.png");
        assertEquals(form.getString(R.string.have_done), text(form.getWindow().getDecorView(), R.id.photo_ok));

        // The name and id number pass the check, which goes on to the face check.
        Calls.click(Calls.inWindow(form.findViewById(R.id.idcard_ok)));
        ((EditText) Calls.inWindow(form.findViewById(R.id.anchorauthstep3v3_name))).setText("Ivy Lind");
        ((EditText) Calls.inWindow(form.findViewById(R.id.anchorauthstep3v3_idcard))).setText("110105199003072119");
        Calls.click(Calls.inWindow(form.findViewById(R.id.anchorauthstep3v3_next)));
        assertEquals(HeadAuth2Activity.class.getName(), Calls.next(form).getComponent().getClassName());

        // Submitted, the application is in review; submitted again from the page, it still is.
        Calls.click(Calls.inWindow(form.findViewById(R.id.submit_audit)));
        assertEquals(Certification3Activity.class, Calls.open(Calls.next(form)).getClass());
        assertTrue(form.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bridge.anchorAuth();
        Certification2Activity again = Calls.open(Calls.next(page));
        Calls.click(Calls.inWindow(again.findViewById(R.id.submit_audit)));
        assertEquals(Certification3Activity.class.getName(), Calls.next(again).getComponent().getClassName());

        // The operators approve it: the mine tab shows the host groups, and the page's call answers that the user is an anchor.
        Backend.start().approveAnchor("13900211101");
        assertEquals(SingleHostTaskActivity.class.getName(), openMineEntry("13900211101", "Ivy2111", false, MineSubMenu.HOST_TASK).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bridge.anchorAuth();
        assertEquals(page.getString(R.string.hint_already_be_anchor), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).peekNextStartedActivity());
    }

    // Rules and error paths.

    @Test
    public void hostTasksRefusedBeforeTheReviewOfferARetryThatLoadsThemAfter() throws Exception {
        Calls.loadConfig("V3");
        Calls.register("13900210701", "Ivy2108");
        SingleHostTaskActivity tasks = Calls.open(new Intent(Calls.app(), SingleHostTaskActivity.class));
        Calls.awaitMain(() -> "Only anchors have host tasks".equals(ShadowToast.getTextOfLatestToast()));
        LoadingAndRetryLayout states = (LoadingAndRetryLayout) ((ViewGroup) tasks.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.VISIBLE, states.getRetryView().getVisibility());
        Backend.start().approveAnchor("13900210701");
        states.getRetryView().performClick();
        RecyclerView list = tasks.findViewById(R.id.singlehosttask_list);
        Calls.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, states.getContentView().getVisibility());
    }

    @Test
    public void aMemberWhoLeftTheTeamIsNoLongerCountedOrListed() throws Exception {
        String anchor = Calls.register("13900210801", "Ivy2109").getId();
        Backend.start().approveAnchor("13900210801");
        Calls.register("13900210802", "Max2109");
        SAPI api = ServiceFactory.getInstance().create(SAPI.class);
        Calls.data(api.joinOrLeftTeam(joinRequest(anchor)));
        JoinOrLeftTeamRequest leave = joinRequest(anchor);
        leave.setJoin(false);
        Calls.data(api.joinOrLeftTeam(leave));
        V2MyTeamActivity team = openHostScreen("13900210801", "Ivy2109", MineSubMenu.MY_TEAM, V2MyTeamActivity.class);
        TextView count = team.findViewById(R.id.myteam_level);
        Calls.awaitMain(() -> "0".equals(count.getText().toString()));
        team.findViewById(R.id.myteam_count).performClick();
        View[] empty = {null};
        Calls.awaitMain(() -> {
            for (Fragment f : team.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyTeamSubFragment && f.getView() != null && f.getView().findViewById(R.id.myteam_content).getVisibility() == View.GONE) {
                    empty[0] = f.getView().findViewById(R.id.myteamsub_list_empty);
                }
            }
            return empty[0] != null;
        });
        assertEquals(View.VISIBLE, empty[0].getVisibility());
    }

    @Test
    public void aTeamOfMoreThanAPageOffersTheMemberListWhichLoadsTheRest() throws Exception {
        String anchor = Calls.register("13900210901", "Ivy2110").getId();
        Backend.start().approveAnchor("13900210901");
        SAPI api = ServiceFactory.getInstance().create(SAPI.class);
        for (int i = 10; i <= 30; i++) {
            Calls.register("139002109" + i, "Mem" + i);
            Calls.data(api.joinOrLeftTeam(joinRequest(anchor)));
        }
        V2MyTeamActivity team = openHostScreen("13900210901", "Ivy2110", MineSubMenu.MY_TEAM, V2MyTeamActivity.class);
        TextView count = team.findViewById(R.id.myteam_level);
        Calls.awaitMain(() -> "21".equals(count.getText().toString()));
        team.findViewById(R.id.myteam_count).performClick();
        View[] more = {null};
        Calls.awaitMain(() -> {
            for (Fragment f : team.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyTeamSubFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.myteamsub_list);
                    for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
                        View found = find(list.getChildAt(i), team.getString(R.string.look_more));
                        if (found != null) {
                            // Below the members, not above them.
                            assertEquals(list.getAdapter().getItemCount() - 1, list.getChildAdapterPosition(list.getChildAt(i)));
                            more[0] = found;
                        }
                    }
                    // The look-more row is the list's last, below the members.
                    if (list.getAdapter() != null && more[0] == null) {
                        layout(list);
                        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    }
                }
            }
            return more[0] != null;
        });
        more[0].performClick();
        Intent intent = Calls.next(team);
        assertEquals(MyTeamMemberActivity.class.getName(), intent.getComponent().getClassName());
        Activity members = Calls.open(intent);
        RecyclerView list = members.findViewById(R.id.myteammember_list);
        Calls.awaitMain(() -> list.getAdapter().getItemCount() == 20);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollBy(0, 100000);
        Calls.awaitMain(() -> list.getAdapter().getItemCount() == 21);
        Calls.awaitMain(() -> members.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
    }
}
