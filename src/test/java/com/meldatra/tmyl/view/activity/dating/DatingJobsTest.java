package com.meldatra.tmyl.view.activity.dating;

import static com.meldatra.tmyl.network.Calls.layout;
import static com.meldatra.tmyl.network.Calls.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.GlobalUIVersion;
import com.meldatra.tmyl.bean.other.AddressChooseBean;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.SimpleUser;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.view.fragment.DatingAndLocationFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The home recommend list and the datings, as signed-up users see them on their screens. */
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
        AppConfig.getInstance().init();
        ChatApi.getInstance().loadConfig();
        Calls.awaitMain(() -> AppConfig.getInstance().getGlobalUIVersion() == GlobalUIVersion.V9);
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

    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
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
    public void publishedDatingIsListedToAnotherUserWhoApplies() throws Exception {
        register("13900170021", "Pia1700", Gender.FEMALE);
        register("13900170022", "Quin1700", Gender.MALE);
        String content = "Hotpot on Friday 1700";

        // The publisher opens the publish screen from the dating tab's add button.
        signIn("13900170021");
        FragmentActivity home = (FragmentActivity) openMain();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DatingAndLocationFragment()).commitNow();
        click(home.findViewById(R.id.datingandlocation_add));
        Intent toPublish = shadowOf(home).getNextStartedActivity();
        assertEquals(PublishDatingActivity.class.getName(), toPublish.getComponent().getClassName());
        Activity publish = Robolectric.buildActivity(PublishDatingActivity.class, toPublish).setup().get();

        // The type dialog opens with the screen: pick the first type.
        Dialog typeDialog = ShadowDialog.getLatestDialog();
        RecyclerView types = firstList(typeDialog.getWindow().getDecorView());
        row(types, 0).performClick();
        assertFalse(((TextView) publish.findViewById(R.id.publishdating_type)).getText().toString().isEmpty());

        ((RadioButton) publish.findViewById(R.id.publishdating_feetype_aa)).setChecked(true);
        click(publish.findViewById(R.id.publishdating_address));
        Intent toPlace = shadowOf(publish).getNextStartedActivity();
        AddressChooseBean place = new AddressChooseBean();
        place.setAddress("Riverside Hotpot, 12 Bridge St");
        place.setLat("31.23");
        place.setLng("121.47");
        shadowOf(publish).receiveResult(toPlace, Activity.RESULT_OK, new Intent().putExtra("data", place));
        ((EditText) publish.findViewById(R.id.pbblishdating_content)).setText(content);
        click(publish.findViewById(R.id.publishdating_confirm));
        Calls.awaitMain(publish::isFinishing);

        // Another user sees it in the dating list and applies with the row's button.
        signIn("13900170022");
        FragmentActivity other = (FragmentActivity) openMain();
        other.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DatingAndLocationFragment()).commitNow();
        // The tab's pager makes its pages when laid out.
        Calls.awaitMain(() -> layout(other.getWindow().getDecorView()).findViewById(R.id.dating_recyclerview) != null);
        RecyclerView datings = other.findViewById(R.id.dating_recyclerview);
        Calls.awaitMain(() -> datings.getAdapter() != null && texts(datings, R.id.item_dating_type_des).contains(content));
        int position = texts(datings, R.id.item_dating_type_des).indexOf(content);
        View item = row(datings, position);
        assertEquals("Pia1700", ((TextView) item.findViewById(R.id.item_dating_nickanme)).getText().toString());
        assertEquals("Riverside Hotpot, 12 Bridge St", ((TextView) item.findViewById(R.id.item_dating_address)).getText().toString());
        click(item.findViewById(R.id.item_dating_do));
        String applied = other.getString(R.string.i_have_dated);
        Calls.awaitMain(() -> applied.equals(((TextView) row(datings, position).findViewById(R.id.item_dating_do)).getText().toString()));
        assertFalse(row(datings, position).findViewById(R.id.item_dating_do).isEnabled());

        // The publisher opens the dating from the list: its detail counts and lists the applicant.
        signIn("13900170021");
        FragmentActivity mine = (FragmentActivity) openMain();
        mine.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DatingAndLocationFragment()).commitNow();
        Calls.awaitMain(() -> layout(mine.getWindow().getDecorView()).findViewById(R.id.dating_recyclerview) != null);
        RecyclerView own = mine.findViewById(R.id.dating_recyclerview);
        Calls.awaitMain(() -> own.getAdapter() != null && texts(own, R.id.item_dating_type_des).contains(content));
        click(row(own, texts(own, R.id.item_dating_type_des).indexOf(content)));
        Intent toDetail = shadowOf(mine).getNextStartedActivity();
        assertEquals(DatingDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        DatingDetailActivity detail = Robolectric.buildActivity(DatingDetailActivity.class, toDetail).setup().get();
        String count = detail.getString(R.string.dating_apply_count, "1");
        Calls.awaitMain(() -> count.equals(((TextView) detail.findViewById(R.id.datingdetail_dating_count)).getText().toString()));
        RecyclerView applicants = detail.findViewById(R.id.datingdetail_dating_apply_recyclerview);
        SimpleUser applicant = ((com.meldatra.tmyl.view.adapter.DatingDetailApplyAdapter) applicants.getAdapter()).getData().get(0);
        assertEquals("Quin1700", applicant.getNickname());
    }
}
