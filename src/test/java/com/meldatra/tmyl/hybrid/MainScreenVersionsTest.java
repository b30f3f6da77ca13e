package com.meldatra.tmyl.hybrid;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.view.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    private static void tabs(View v, List<View> out) {
        String name = (v.getId() >>> 24) != 0x7f ? "" : v.getResources().getResourceEntryName(v.getId());
        if (name.startsWith("main_tab_") && v.isClickable()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tabs(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void everyVersionsMainScreenAndTabsOpen() throws Exception {
        Calls.initApp();
        Calls.register("13900190001", "Vera");
        for (String version : new String[]{"V3", "V4", "V5", "V6", "V7", "V8", "V9"}) {
            Calls.loadConfig(version);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
