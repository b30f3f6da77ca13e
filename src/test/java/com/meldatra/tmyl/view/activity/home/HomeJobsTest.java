package com.meldatra.tmyl.view.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.response.SimpleUser;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    /** A tap, then the looper runs as frames pass between a user's taps. */
    static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T layout(T v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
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
        Thread.sleep(600);
        click(screen.findViewById(R.id.searchuser_search));
        Calls.awaitMain(() -> items(found).size() == 2);
        List<SimpleUser> users = items(found);
        assertEquals("Hanako1401", users.get(0).getNickname());
        assertEquals("Hana1401", users.get(1).getNickname());

        key.setText(hana.getId());
        Thread.sleep(600);
        click(screen.findViewById(R.id.searchuser_search));
        Calls.awaitMain(() -> items(found).size() == 1);
        assertEquals("Hana1401", ((SimpleUser) items(found).get(0)).getNickname());
        // A tap on the row opens that user's home.
        click(layout(found).findViewHolderForAdapterPosition(0).itemView);
        Intent home = Calls.next(screen);
        assertEquals(HybridRouter.getPersonHomeActivityClass().getName(), home.getComponent().getClassName());
    }
}
