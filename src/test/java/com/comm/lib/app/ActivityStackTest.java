package com.comm.lib.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The open screens as ActivityStack tracks them, and the finishing that routes and dialogs do. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    public static class HomeScreen extends BaseActivity<BasePresenter> {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }
    }

    public static class RoomScreen extends HomeScreen {
    }

    public static class ChatScreen extends HomeScreen {
    }

    private final ActivityStack stack = ActivityStack.getInstance();

    @Before
    @After
    public void clear() {
        stack.finishAllActivity();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup();
    }

    @Test
    public void screenIsPushedOnCreateAndPoppedOnDestroy() {
        ActivityController<HomeScreen> home = open(HomeScreen.class);
        ActivityController<RoomScreen> room = open(RoomScreen.class);

        assertSame(room.get(), stack.currentActivity());
        assertSame(home.get(), stack.findActivity(HomeScreen.class));

        room.pause().stop().destroy();
        assertSame(home.get(), stack.currentActivity());
        assertFalse(stack.hasActivity(RoomScreen.class));

        home.pause().stop().destroy();
        assertNull(stack.currentActivity());
    }

    @Test
    public void finishingAScreenByClassFinishesItAndDropsIt() {
        HomeScreen home = open(HomeScreen.class).get();
        RoomScreen room = open(RoomScreen.class).get();

        AppManager.getInstance().finishActivity(RoomScreen.class);

        assertTrue(room.isFinishing());
        assertFalse(stack.isActivityAlive(RoomScreen.class));
        assertSame(home, stack.currentActivity());
    }

    @Test
    public void finishAllExceptHomeLeavesOnlyHomeOpen() {
        HomeScreen home = open(HomeScreen.class).get();
        RoomScreen room = open(RoomScreen.class).get();
        ChatScreen chat = open(ChatScreen.class).get();

        stack.finishAllExcept(HomeScreen.class);

        assertTrue(room.isFinishing());
        assertTrue(chat.isFinishing());
        assertFalse(home.isFinishing());
        assertSame(home, stack.currentActivity());
    }

    @Test
    public void finishAllActivityClosesEveryScreen() {
        HomeScreen home = open(HomeScreen.class).get();
        RoomScreen room = open(RoomScreen.class).get();

        stack.finishAllActivity();

        assertTrue(home.isFinishing());
        assertTrue(room.isFinishing());
        assertNull(stack.currentActivity());
    }

    @Test
    public void registeredApplicationTracksActivitiesOutsideTheBaseScreens() {
        stack.register((Application) RuntimeEnvironment.getApplication());

        ActivityController<Activity> plain = open(Activity.class);
        assertSame(plain.get(), stack.currentActivity());

        plain.pause().stop().destroy();
        assertNull(stack.currentActivity());
    }
}
