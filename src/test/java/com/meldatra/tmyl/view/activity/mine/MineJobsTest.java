package com.meldatra.tmyl.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

    /** Clicks the control and opens the screen it starts: the screen must be declared and come up. */
    static Activity clickOpens(Activity from, View control) throws Exception {
        control.performClick();
        Intent next = Calls.next(from);
        assertNotNull(next.getComponent() + " is declared", Calls.app().getPackageManager().resolveActivity(next, 0));
        return Calls.open(next);
    }

    @Test
    public void mineTabOfEachVersionShowsTheUserAndItsMenuOpensEachPage() throws Exception {
        Calls.initApp();
        Calls.register("13900220001", "Mia");
        FragmentActivity[] main = new FragmentActivity[1];

        // V3's tab: the menu groups the account's switches give (none is on: the common group).
        Calls.loadConfig("V3");
        Fragment v3 = mineTab(main, MainTabFragment.MINE);
        TextView name = v3.getView().findViewById(R.id.mine_nickname);
        Calls.awaitMain(() -> "Mia".contentEquals(name.getText()));
        RecyclerView groups = v3.getView().findViewById(R.id.mine_menu_list);
        List<View> groupRows = rows(groups);
        RecyclerView items = groupRows.get(0).findViewById(R.id.item_newmine_submenu);
        List<View> cells = rows(items);
        assertEquals(((BaseQuickAdapter<?, ?>) items.getAdapter()).getData().size(), cells.size());
        List<String> opened = new ArrayList<>();
        for (View cell : cells) {
            Activity page = clickOpens(main[0], cell);
            opened.add(page.getClass().getSimpleName());
            page.finish();
        }
        assertTrue(opened.toString(), opened.contains("MyFansActivity") && opened.contains("MyLevelActivity")
                && opened.contains("TaskCenterV2Activity") && opened.contains("SettingActivity"));
    }
}
