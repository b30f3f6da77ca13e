package com.meldatra.tmyl.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.view.activity.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The main screen of each UI version the config can name comes up, and each of its tabs opens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenVersionsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** The lists shown, with the rows they have laid out. */
    private static int rowsShown(View v) {
        if (v instanceof RecyclerView) return ((RecyclerView) v).getChildCount();
        int rows = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows += rowsShown(((ViewGroup) v).getChildAt(i));
        }
        return rows;
    }

    private static void tabs(View v, List<View> out) {
        String name = (v.getId() >>> 24) != 0x7f ? "" : v.getResources().getResourceEntryName(v.getId());
        if (name.startsWith("main_tab_") && v.isClickable()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tabs(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The dialogs shown so far that show the text. */
    private static long dialogsShowing(String text) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> {
            ArrayList<View> out = new ArrayList<>();
            d.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
            return !out.isEmpty();
        }).count();
    }

    @Test
    public void operatorsNoticePopsUpOnceOnTheMainScreen() throws Exception {
        Calls.initApp();
        Backend.start().postNotice("Maintenance at midnight", 1);
        Calls.loadConfig("V8");
        Calls.register("13900190101", "Nia");
        Robolectric.buildActivity(MainActivity.class).setup();
        Calls.awaitMain(() -> dialogsShowing("Maintenance at midnight") == 1);
        Robolectric.buildActivity(MainActivity.class).setup();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dialogsShowing("Maintenance at midnight"));
    }

    @Test
    public void liveAuditModeLeadsWithTheLiveTabShownWhenTheUserHasNoRoomTab() throws Exception {
        Calls.initApp();
        System.setProperty(Backend.SHOW_ROOM_PROPERTY, "false");
        System.setProperty(Backend.LIVE_AUDIT_PROPERTY, "true");
        try {
            Calls.register("13900190301", "Rae");
            for (String version : new String[]{"V5", "V6"}) {
                Calls.loadConfig(version);
                MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
                Calls.awaitMain(() -> main.findViewById(R.id.main_tab_room) != null);
                RadioButton live = main.findViewById(R.id.main_tab_room);
                assertTrue(version, live.isShown() && live.isChecked());
                assertFalse(version, main.findViewById(R.id.main_tab_home).isShown());
                main.finish();
            }
        } finally {
            System.clearProperty(Backend.SHOW_ROOM_PROPERTY);
            System.clearProperty(Backend.LIVE_AUDIT_PROPERTY);
        }
    }

    @Test
    public void everyVersionsMainScreenAndTabsOpen() throws Exception {
        Calls.initApp();
        // Another user is listed on each main screen: their rows are bound as the lists load.
        Calls.register("13900190002", "Otto");
        Calls.register("13900190001", "Vera");
        for (String version : new String[]{"V3", "V4", "V5", "V6", "V7", "V8", "V9"}) {
            Calls.loadConfig(version);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Calls.awaitMain(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return rowsShown(main.getWindow().getDecorView()) > 0;
            });
            List<View> found = new ArrayList<>();
            tabs(main.getWindow().getDecorView(), found);
            assertTrue(version + " has tabs", found.size() >= 3);
            for (View tab : found) {
                tab.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            main.finish();
        }
    }
}
