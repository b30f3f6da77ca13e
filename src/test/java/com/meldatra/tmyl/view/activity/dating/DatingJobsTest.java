package com.meldatra.tmyl.view.activity.dating;

import static com.meldatra.tmyl.network.Calls.layout;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.LiveType;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.RegisterModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home recommend list and the V7 room list, as signed-up users see them on their screens. */
@RunWith(RobolectricTestRunner.class)
public class DatingJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void initApp() throws Exception {
        Calls.initApp();
    }

    static void register(String mobile, String nickname, Gender gender) {
        Calls.login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        registration.setGender(gender);
        Calls.data(new RegisterModel().saveReg(registration));
    }

    /** Signs the mobile's account in as the app's user and loads the config, as the app start does. */
    static void signIn(String mobile) throws Exception {
        UserManager.getInstance().saveUser(Calls.login(mobile));
        // V9, whatever version an earlier test left in the config store.
        Calls.loadConfig("V9");
    }

    static Activity openMain() {
        Intent intent = new Intent(Calls.app(), HybridRouter.getMainActivityClass());
        return (Activity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(), intent).setup().get();
    }

    /** The row the list shows at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = row(list, i).findViewById(id);
            if (v != null) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    @Test
    public void homeRecommendListShowsTheOtherUsers() throws Exception {
        register("13900170011", "Bea1700", Gender.FEMALE);
        register("13900170012", "Cleo1700", Gender.FEMALE);
        register("13900170013", "Adam1700", Gender.MALE);
        signIn("13900170013");

        Activity home = openMain();
        RecyclerView list = home.findViewById(R.id.recommend_recyclerview);
        assertNotNull("no recommend list on the first tab", list);
        Calls.awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        List<String> names = texts(list, R.id.item_recommend_nickname);
        assertTrue(names.toString(), names.contains("Bea1700"));
        assertTrue(names.toString(), names.contains("Cleo1700"));
        assertFalse(names.toString(), names.contains("Adam1700"));
    }

    @Test
    public void v7RoomListPulledDownAfterItsRoomsClosedListsNoRoom() throws Exception {
        System.setProperty(Backend.TASK_REWARD_NOTICE_PROPERTY, "false");
        // Four anchors open rooms: the V7 room tab shows three in its top row and one in the list under it.
        Activity[] rooms = new Activity[4];
        RoomInfoResponse[] infos = new RoomInfoResponse[4];
        for (int i = 0; i < rooms.length; i++) {
            LiveRoomTest.register("1390017010" + i, "Host170" + i);
            Backend.start().approveAnchor("1390017010" + i);
            rooms[i] = LiveRoomTest.openVideoRoom("1390017010" + i, LiveType.LIVE_9P, RoomMode.CHAT_9P);
            infos[i] = RoomManager.getInstance().roomInfo;
        }
        LiveRoomTest.register("13900170109", "Uma1701");
        LiveRoomTest.signIn("13900170109");
        Calls.loadConfig("V7");
        Activity main = openMain();
        RecyclerView list = main.findViewById(R.id.blinddate_recyclerview);
        Calls.awaitMain(() -> layout(main.getWindow().getDecorView()) != null && list.getAdapter().getItemCount() == 2
                && row(list, 1).findViewById(R.id.item_blinddate_hostname) != null);

        // The anchors close their rooms (exit, confirmed); the user pulls the list down.
        for (int i = 0; i < rooms.length; i++) {
            LiveRoomTest.signIn("1390017010" + i, infos[i], rooms[i]);
            LiveRoomTest.click(rooms[i].findViewById(R.id.chatroom_exit));
            LiveRoomTest.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            Calls.awaitMain(() -> !RoomManager.getInstance().isInRoom());
        }
        LiveRoomTest.signIn("13900170109");
        Calls.pullDown(main.findViewById(R.id.blinddate_refresh));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Under the header the list shows its empty view, not the closed room.
        assertNull("a closed room is still listed", row(list, 1).findViewById(R.id.item_blinddate_hostname));
    }
}
