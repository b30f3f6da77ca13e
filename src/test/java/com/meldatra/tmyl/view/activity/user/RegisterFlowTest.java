package com.meldatra.tmyl.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;
import com.meldatra.tmyl.view5.activity.V5RegisterOnekeyActivity;
import com.meldatra.tmyl.view9.fragment.V9MainFragment;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A number the backend doesn't know signs in, registers on the register screen and gets the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFlowTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void initApp() {
        System.clearProperty(Backend.UI_VERSION_PROPERTY);
        Calls.initApp();
    }


    @Test
    public void newNumberRegistersAndOpensTheMainTabs() throws Exception {
        String mobile = "13900110001";
        // As at the app's start: the backend's config is loaded, its UI version picks the screens.
        ChatApi.getInstance().loadConfig();
        Calls.awaitMain(() -> !TextUtils.isEmpty(ConfigManager.getInstance().getConfigStore().getConfigValue(AppConfig.KEY_UI_VERSION)));
        AppConfig.getInstance().init();
        Intent main = registerOnTheScreens(mobile);
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(HybridRouter.getMainActivityClass().getName(), main.getComponent().getClassName());
        UserInfoBean saved = Calls.data(new ProfileEditModel().getUserInfo());
        assertFalse(saved.isNeedReg());
        assertEquals("Leo", saved.getNickname());
        assertEquals(mobile, saved.getMobile());
        assertEquals(Gender.MALE, saved.getGender());

        // The main screen holds the version's main fragment; its tabs switch between their pages.
        FragmentActivity home = Calls.open(main);
        Calls.awaitMain(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BaseHomeFragment && f.getView() != null));
        Fragment mainFragment = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseHomeFragment).findFirst().get();
        assertEquals(HybridRouter.createMainFragment().getClass(), mainFragment.getClass());
        assertEquals(V9MainFragment.class, mainFragment.getClass());
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_room, R.id.main_tab_msg, R.id.main_tab_mine};
        MainTabFragment[] pages = {MainTabFragment.V9_RECOMMEND, MainTabFragment.V9_LIVE, MainTabFragment.V9_MESSAGE, MainTabFragment.V9_MINE};
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = mainFragment.getView().findViewById(tabs[i]);
            assertNotNull(tab);
            assertTrue(tab.isShown());
        }
        for (int i = 0; i < tabs.length; i++) {
            if (i > 0) mainFragment.getView().findViewById(tabs[i]).performClick();
            String tag = "f" + pages[i].getId();
            Calls.awaitMain(() -> {
                Fragment page = mainFragment.getChildFragmentManager().findFragmentByTag(tag);
                return page != null && page.isResumed() && page.getView() != null;
            });
            Fragment page = mainFragment.getChildFragmentManager().findFragmentByTag(tag);
            assertEquals(pages[i].getCls(), page.getClass());
            assertTrue(((RadioButton) mainFragment.getView().findViewById(tabs[i])).isChecked());
        }
    }

    @Test
    public void womanRegistersOnTheV5FormFromTheLauncherWithHerHeadPhoto() throws Exception {
        String mobile = "13900110051";
        System.setProperty(Backend.UI_VERSION_PROPERTY, "V5");
        UserManager.getInstance().saveUser(null);
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        launcher.findViewById(R.id.permission_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permission_agree_yes).performClick();
        // Consent loads the backend's config, whose UI version (read afresh, as in a new process) picks the screens.
        Calls.awaitMain(() -> "V5".equals(ConfigManager.getInstance().getConfigStore().getConfigValue(AppConfig.KEY_UI_VERSION)));
        AppConfig.getInstance().init();
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        launcher.onRequestPermissionsResult(1, new String[0], new int[0]);
        Activity login = Calls.open(next(launcher));
        ((CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        Calls.click(login.findViewById(R.id.login_mobile));
        Activity phone = Calls.open(next(login));
        ((EditText) phone.findViewById(R.id.login_phone_number)).setText(mobile);
        Calls.click(phone.findViewById(R.id.login_confirm));
        Activity code = Calls.open(next(phone));
        Calls.awaitMain(() -> Backend.start().log().stream().anyMatch(l -> l.startsWith("SMS code for " + mobile)));
        Calls.firstEdit(code.findViewById(R.id.login_mobile_code)).setText(Calls.lastCode(mobile));
        Calls.click(code.findViewById(R.id.login_mobile_code_next));
        Activity register = Calls.open(next(code));
        assertEquals(V5RegisterOnekeyActivity.class, register.getClass());

        // She fills the form in and picks the woman's option; without a photo she is asked for one.
        TextView age = register.findViewById(R.id.register_birthday);
        Calls.awaitMain(() -> !TextUtils.isEmpty(age.getText()));
        ((CheckBox) register.findViewById(R.id.register_privacy_cb)).setChecked(true);
        EditText nickname = register.findViewById(R.id.register_nickname);
        nickname.setText("Mia");
        Calls.inWindow(register.findViewById(R.id.register_female)).performClick();
        Calls.click(register.findViewById(R.id.register_confirm));
        assertEquals(register.getString(R.string.hint_please_upload_head_for_female), ShadowToast.getTextOfLatestToast());
        // The pick reloaded the form's suggestions for a woman, which replace the name (none for a new number).
        Calls.awaitMain(() -> nickname.length() == 0);
        nickname.setText("Mia");
        Calls.click(register.findViewById(R.id.register_birthday));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add).performClick();

        // With her photo (picked, cropped square) the women's dialog is confirmed and she is signed up.
        Calls.click(register.findViewById(R.id.register_head));
        Calls.pick(register, next(register), Calls.picture("mia.png", 40, 40), "image/png");
        Intent crop = next(register);
        Robolectric.buildActivity(UCropActivity.class, crop).setup();
        shadowOf(register).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The form compresses the cropped photo (a loading dialog) before she confirms.
        Calls.awaitMain(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A second photo whose crop she cancels leaves her first one in place.
        Calls.click(register.findViewById(R.id.register_head));
        Calls.pick(register, next(register), Calls.picture("mia2.png", 40, 40), "image/png");
        shadowOf(register).receiveResult(next(register), Activity.RESULT_CANCELED, null);
        Calls.click(register.findViewById(R.id.register_confirm));
        Calls.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common2_right));
        Intent main = next(register);
        assertEquals(HybridRouter.getMainActivityClass().getName(), main.getComponent().getClassName());
        UserInfoBean saved = Calls.data(new ProfileEditModel().getUserInfo());
        assertEquals(Gender.FEMALE, saved.getGender());
        assertEquals(age.getText().toString(), String.valueOf(saved.getAge()));
        assertFalse(TextUtils.isEmpty(saved.getAvatar()));
    }

    /** A number new to the backend signs in on the login screens of the loaded UI version and registers as Leo: the screen registration opens. */
    public static Intent registerOnTheScreens(String mobile) throws Exception {
        UserManager.getInstance().saveUser(null);
        // The phone-state permission the mobile screen asks for is granted.
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        Activity login = Calls.open(new Intent(Calls.app(), HybridRouter.getLoginActivityClass()));
        ((CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        login.findViewById(R.id.login_mobile).performClick();
        Activity phone = Calls.open(Calls.next(login));
        ((EditText) phone.findViewById(R.id.login_phone_number)).setText(mobile);
        phone.findViewById(R.id.login_confirm).performClick();
        Activity code = Calls.open(Calls.next(phone));
        Calls.awaitMain(() -> Backend.start().log().stream().anyMatch(l -> l.startsWith("SMS code for " + mobile)));
        Calls.firstEdit(code.findViewById(R.id.login_mobile_code)).setText(Calls.lastCode(mobile));

        // Unknown to the backend: the code opens the register screen of the config's version.
        Intent reg = Calls.next(code);
        assertEquals(HybridRouter.getRegisterOnekeyActivityClass().getName(), reg.getComponent().getClassName());
        assertEquals(mobile, reg.getStringExtra("mobile"));
        assertFalse(UserManager.getInstance().isLogin());
        Activity register = Calls.open(reg);
        // The screen fills its form with the account's reg info (for a new number: no nickname, the age
        // of an unset birth); the form is filled in once that shows, or the late answer empties the nickname.
        TextView birthday = register.findViewById(R.id.register_birthday);
        Calls.awaitMain(() -> !TextUtils.isEmpty(birthday.getText()));
        String suggestedAge = birthday.getText().toString();
        register.findViewById(R.id.register_male).performClick();
        ((EditText) register.findViewById(R.id.register_nickname)).setText("Leo");
        register.findViewById(R.id.register_birthday).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_add).performClick();
        assertFalse(TextUtils.isEmpty(birthday.getText()));
        assertNotEquals(suggestedAge, birthday.getText().toString());
        ((CheckBox) register.findViewById(R.id.register_privacy_cb)).setChecked(true);
        // ButterKnife takes the next click once the main thread has run what the last one posted.
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.register_confirm).performClick();

        return Calls.next(register);
    }

    /** The next screen the app opened, past the permission prompts (which the test answers by granting). */
    private static Intent next(Activity from) throws InterruptedException {
        Intent next = Calls.next(from);
        return next.getComponent() == null ? next(from) : next;
    }
}
