package com.meldatra.tmyl.view.activity.mine;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The mine tab and the pages it leads to: levels, check-in, fans, follows, visitors, invites, web pages. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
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
        for (View group : rows(tab.getView().findViewById(R.id.mine_menu_list))) {
            RecyclerView cells = group.findViewById(R.id.item_newmine_submenu);
            List<View> shown = rows(cells);
            assertEquals(((BaseQuickAdapter<?, ?>) cells.getAdapter()).getData().size(), shown.size());
            for (View cell : shown) opened.add(opens(main, cell));
        }
        return opened;
    }

    /** Clicks the control; the screen it starts comes up, and is closed again. Its name. */
    static String opens(Activity from, View control) throws Exception {
        Activity page = Calls.open(starts(from, control));
        page.finish();
        return page.getClass().getSimpleName();
    }

    /** The name of the screen the control starts (the wallet pages, whose jobs are issue 20's, are not opened). */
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

        // V9: the menu grid, its coin cell showing the wallet (the first day's check-in, made as the main screen came up).
        Calls.loadConfig("V9");
        Fragment v9 = mineTab(main, MainTabFragment.V9_MINE);
        RecyclerView grid = v9.getView().findViewById(R.id.rcv_data);
        Calls.awaitMain(() -> grid.getAdapter().getItemCount() == 8);
        List<View> cells = rows(grid);
        assertEquals("10钻", ((TextView) cells.get(3).findViewById(R.id.tv_coin_tip)).getText().toString());
        opened.clear();
        // The grid is built again whenever the profile comes back: each cell is taken as it is shown then.
        for (int i = 0; i < cells.size(); i++) {
            View cell = rows(grid).get(i);
            opened.add(i == 4 ? startsPage(main[0], cell) : opens(main[0], cell));
        }
        assertEquals("[MyFansActivity, MyFollowActivity, MyVisitorsInterceptActivity, BuyCoinActivity, ThePurseGainsActivity, "
                + "CertificationCenterActivity, CommBrowserActivity, SettingActivity]", opened.toString());
    }
}
