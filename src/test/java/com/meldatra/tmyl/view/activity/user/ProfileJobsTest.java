package com.meldatra.tmyl.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.response.FollowUser;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import top.androidman.SuperButton;

/** A user edits the nickname from the mine tab; a user follows another from their home page. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void nicknameEditedFromTheMineTabIsShown() throws Exception {
        Calls.initApp();
        Calls.loadConfig("V9");
        Calls.register("13900130001", "Nora");

        ActivityController<? extends Activity> mainController = Robolectric.buildActivity(
                HybridRouter.getMainActivityClass(), new Intent(Calls.app(), HybridRouter.getMainActivityClass())).setup();
        FragmentActivity home = (FragmentActivity) mainController.get();
        Calls.awaitMain(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BaseHomeFragment && f.getView() != null));
        Fragment mainFragment = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseHomeFragment).findFirst().get();
        mainFragment.getView().findViewById(R.id.main_tab_mine).performClick();
        String tag = "f" + MainTabFragment.V9_MINE.getId();
        Calls.awaitMain(() -> {
            Fragment page = mainFragment.getChildFragmentManager().findFragmentByTag(tag);
            return page != null && page.isResumed() && page.getView() != null;
        });
        Fragment mine = mainFragment.getChildFragmentManager().findFragmentByTag(tag);
        TextView shownName = mine.getView().findViewById(R.id.mine_nickname);
        Calls.awaitMain(() -> "Nora".contentEquals(shownName.getText()));

        mine.getView().findViewById(R.id.mine_edit_info).performClick();
        Intent edit = Calls.next(home);
        assertEquals(MyInfoActivity.class.getName(), edit.getComponent().getClassName());
        Activity info = Calls.open(edit);
        EditText nickname = info.findViewById(R.id.myinfo_info_nickname);
        assertEquals("Nora", nickname.getText().toString());
        nickname.setText(" Noor ");
        info.findViewById(R.id.myinfo_save).performClick();
        Calls.awaitMain(info::isFinishing);

        assertEquals("Noor", UserManager.getInstance().getUserInfo().getNickname());
        assertEquals("Noor", Calls.data(new ProfileEditModel().getUserInfo()).getNickname());
        // Back on the mine tab, it shows the new nickname.
        mainController.pause().resume();
        Calls.awaitMain(() -> "Noor".contentEquals(shownName.getText()));
    }

    @Test
    public void followedUserIsListedOnTheFollowScreen() throws Exception {
        // V8's person home page has the follow button (V9's has none).
        Calls.initApp();
        Calls.loadConfig("V8");
        UserInfoBean b = Calls.register("13900130002", "Bea");
        Calls.register("13900130003", "Axel");

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, b.getId(), -1);
        Intent homeIntent = Calls.next(from);
        assertEquals(HybridRouter.getPersonHomeActivityClass().getName(), homeIntent.getComponent().getClassName());
        Activity home = Calls.open(homeIntent);
        TextView name = home.findViewById(R.id.personhome_nickname);
        Calls.awaitMain(() -> "Bea".contentEquals(name.getText()));

        SuperButton follow = home.findViewById(R.id.personhome_attention);
        assertEquals("关注", follow.getTextView().getText().toString());
        follow.performClick();
        Calls.awaitMain(() -> "已关注".contentEquals(follow.getTextView().getText()));

        Activity list = Calls.open(new Intent(Calls.app(), MyFollowActivity.class));
        RecyclerView rows = list.findViewById(R.id.myfollow_recyclerview);
        Calls.awaitMain(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        @SuppressWarnings("unchecked")
        List<FollowUser> followed = ((BaseQuickAdapter<FollowUser, ?>) rows.getAdapter()).getData();
        assertEquals(b.getId(), followed.get(0).getId());
        assertEquals("Bea", followed.get(0).getNickname());
    }
}
