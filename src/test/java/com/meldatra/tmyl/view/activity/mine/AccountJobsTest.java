package com.meldatra.tmyl.view.activity.mine;

import static com.meldatra.tmyl.network.Calls.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.BlockUserResponse;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.emums.MainTabFragment;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.adapter.BlackListAdapter;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.widget.dialog.CheckInDialog;
import com.meldatra.tmyl.view.widget.dialog.UpdateDialog;
import com.meldatra.tmyl.view9.activity.V9LoginMobileActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account and settings: one-key and voice-code sign-in, phone change, settings, log out, cancel account, teenager mode. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void initApp() {
        Calls.initApp();
    }

    /** The login page of the loaded UI version, with the privacy box ticked or not. */
    static Activity loginPage(boolean agree) {
        Activity login = Calls.open(new Intent(Calls.app(), HybridRouter.getLoginActivityClass()));
        ((CheckBox) login.findViewById(R.id.login_privacy)).setChecked(agree);
        return login;
    }

    /** Signed in as a new user of the V9 screens: the main screen, its mine tab and the settings row of its menu. */
    static Activity openSettings(String mobile, String nickname) throws InterruptedException {
        Intent settings = openMineRow(mobile, nickname, 7);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        return Calls.open(settings);
    }

    /** The screen that a row of the V9 mine tab's menu opens, signed in as a new user after the launcher's consent. */
    static Intent openMineRow(String mobile, String nickname, int row) throws InterruptedException {
        // The consent starts the SDKs: the IM knows the server's task-reward notice that the start-up check-in sends.
        Calls.consent();
        Calls.loadConfig("V9");
        Calls.register(mobile, nickname);
        FragmentActivity home = Calls.open(new Intent(Calls.app(), HybridRouter.getMainActivityClass()));
        // The main screen's check-in popup comes with the answer to its start-up check-in (a new user's first):
        // waited for here, it cannot come up later over the row's screen, whose dialogs the tests take as the latest.
        Calls.awaitMain(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CheckInDialog));
        Calls.awaitMain(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BaseHomeFragment && f.getView() != null));
        Fragment main = home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BaseHomeFragment).findFirst().get();
        main.getView().findViewById(R.id.main_tab_mine).performClick();
        String tag = "f" + MainTabFragment.V9_MINE.getId();
        Calls.awaitMain(() -> {
            Fragment page = main.getChildFragmentManager().findFragmentByTag(tag);
            return page != null && page.isResumed() && page.getView() != null;
        });
        RecyclerView menu = main.getChildFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rcv_data);
        Calls.awaitMain(() -> menu.getAdapter().getItemCount() > 7);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 8000);
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        return Calls.next(home);
    }

    /** Presses the positive button of the dialog last shown. */
    static void confirm() {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void awaitToast(String text) throws InterruptedException {
        Calls.awaitMain(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void oneKeySignInGoesOnToThePhoneSignIn() throws Exception {
        Calls.loadConfig("V9");
        UserManager.getInstance().saveUser(null);
        // Without the privacy agreement ticked, the control only asks for it.
        Activity login = loginPage(false);
        login.findViewById(R.id.login_onekey).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        ((CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        login.findViewById(R.id.login_onekey).performClick();
        // The one-key stand-in reports it unavailable: the phone number page takes over.
        Intent phone = Calls.next(login);
        assertEquals(V9LoginMobileActivity.class.getName(), phone.getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void voiceCodeSignsInAndAWrongCodeIsRefused() throws Exception {
        // V7's code page offers the voice code.
        String mobile = "13900131002";
        Calls.loadConfig("V7");
        UserInfoBean user = Calls.register(mobile, "Vera");
        UserManager.getInstance().saveUser(null);
        Activity login = loginPage(true);
        login.findViewById(R.id.login_mobile).performClick();
        Activity phone = Calls.open(Calls.next(login));
        ((EditText) phone.findViewById(R.id.login_phone_number)).setText(mobile);
        phone.findViewById(R.id.login_confirm).performClick();
        Activity code = Calls.open(Calls.next(phone));
        // The SMS code the page asks for as it opens is answered (the resend countdown starts) before the voice
        // code is asked for: asked for later, it could come second and replace the voice code.
        TextView resend = code.findViewById(R.id.login_mobile_code_resend);
        Calls.awaitMain(() -> !resend.isEnabled());

        TextView voice = code.findViewById(R.id.login_mobile_code_voice);
        Spanned text = (Spanned) voice.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        int before = Backend.start().log().size();
        spans[0].onClick(voice);
        // The voice code is answered (the loading dialog goes; the answer clears the field) before a code is typed.
        Dialog loading = ShadowDialog.getLatestDialog();
        Calls.awaitMain(() -> !loading.isShowing());
        String prefix = "Voice code for " + mobile + ": ";
        String sent = Backend.start().log().stream().skip(before).filter(l -> l.startsWith(prefix)).findFirst().get().substring(prefix.length());

        EditText field = code.findViewById(R.id.login_mobile_code);
        field.setText(sent.equals("0000") ? "1111" : "0000");
        code.findViewById(R.id.login_mobile_code_next).performClick();
        awaitToast("Wrong verification code");
        assertFalse(UserManager.getInstance().isLogin());

        field.setText(sent);
        idle();
        code.findViewById(R.id.login_mobile_code_next).performClick();
        Calls.awaitMain(() -> UserManager.getInstance().isLogin());
        assertEquals(user.getId(), UserManager.getInstance().getUserInfo().getId());
        assertEquals(HybridRouter.getMainActivityClass().getName(), Calls.next(code).getComponent().getClassName());
    }

    @Test
    public void logOutGoesBackToLoginAndSignsInAgainToTheSameAccount() throws Exception {
        String mobile = "13900131005";
        Activity settings = openSettings(mobile, "Lou");
        String id = UserManager.getInstance().getUserInfo().getId();
        assertEquals(id, RongIMClient.getInstance().getCurrentUserId());
        settings.findViewById(R.id.setting_logout).performClick();
        confirm();
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        Intent entry = Calls.next(settings);
        assertEquals(HybridRouter.getEntryActivity().getName(), entry.getComponent().getClassName());
        assertTrue(settings.isFinishing());

        assertEquals(id, Calls.login(mobile).getId());
    }

    /** Types into the hidden field of a code view and presses the button, as the user does (Calls.click waits for the click guard). */
    static void enterAndPress(Activity screen, String code, int button) {
        EditText field = Calls.firstEdit(screen.findViewById(R.id.teenagermode_control_code));
        field.setText(code);
        idle();
        Calls.click(screen.findViewById(button));
    }


    @Test
    public void teenagerModeTurnsOnWithAPasswordAndOffWithTheSame() throws Exception {
        Activity settings = openSettings("13900131007", "Tia");
        settings.findViewById(R.id.setting_teenagermode).performClick();
        Activity mode = Calls.open(Calls.next(settings));
        Button button = mode.findViewById(R.id.teenagermode_btn);
        assertEquals(mode.getString(R.string.open_teenagermode), button.getText().toString());
        button.performClick();
        Activity control = Calls.open(Calls.next(mode));
        enterAndPress(control, "1234", R.id.teenagermode_control_btn);
        // The confirmation differs from the first entry: nothing is set.
        enterAndPress(control, "4321", R.id.teenagermode_control_btn);
        assertEquals(control.getString(R.string.password_twice_diff), ShadowToast.getTextOfLatestToast());
        assertFalse(control.isFinishing());
        enterAndPress(control, "1234", R.id.teenagermode_control_btn);
        Calls.awaitMain(control::isFinishing);

        // While on, the settings row opens the mode screen as on, offering to turn it off.
        Intent on = Calls.next(control);
        assertTrue(on.getBooleanExtra("modeOpen", false));
        settings.findViewById(R.id.setting_teenagermode).performClick();
        Activity shown = Calls.open(Calls.next(settings));
        assertEquals(shown.getString(R.string.close_teenagermode), ((Button) shown.findViewById(R.id.teenagermode_btn)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.teenagermode_open_layout).getVisibility());
        shown.findViewById(R.id.teenagermode_btn).performClick();
        Activity off = Calls.open(Calls.next(shown));
        enterAndPress(off, "9999", R.id.teenagermode_control_btn);
        awaitToast("Wrong password");
        assertFalse(off.isFinishing());
        enterAndPress(off, "1234", R.id.teenagermode_control_btn);
        Calls.awaitMain(off::isFinishing);
        assertFalse(Calls.next(off).getBooleanExtra("modeOpen", true));
    }

    /** The buttons of the dialog last shown, in their order. */
    static java.util.List<Button> buttons(View v, java.util.List<Button> out) {
        if (v instanceof Button) out.add((Button) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) buttons(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Presses the last (positive) button of a list or message dialog last shown. */
    static void pressLastButton() {
        idle();
        java.util.List<Button> all = buttons(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>());
        all.get(all.size() - 1).performClick();
        idle();
    }

    @Test
    public void privacySwitchIsShownAgainAndABlockedUserIsListedUntilRemoved() throws Exception {
        UserInfoBean blocked = Calls.register("13900131010", "Bo");
        Activity settings = openSettings("13900131011", "Ada");

        // The recommendation switch, turned off, is off when the privacy page opens again.
        settings.findViewById(R.id.setting_privacy).performClick();
        Activity privacy = Calls.open(Calls.next(settings));
        SwitchButton recommend = privacy.findViewById(R.id.setting_recommend);
        assertTrue(recommend.isChecked());
        recommend.setChecked(false);
        privacy.finish();
        idle();
        Calls.click(settings.findViewById(R.id.setting_privacy));
        Activity again = Calls.open(Calls.next(settings));
        assertFalse(((SwitchButton) again.findViewById(R.id.setting_recommend)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.setting_ad)).isChecked());

        // Blocked from the person's home page (its more menu), the user is on the black list.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HybridRouter.openPersonHome(from, blocked.getId(), -1);
        Intent homeIntent = Calls.next(from);
        assertEquals(HybridRouter.getPersonHomeActivityClass().getName(), homeIntent.getComponent().getClassName());
        Activity home = Calls.open(homeIntent);
        Calls.awaitMain(() -> "Bo".contentEquals(((TextView) home.findViewById(R.id.tv_user_name)).getText()));
        home.findViewById(R.id.personhome_ab_more).performClick();
        idle();
        ListView items = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        items.performItemClick(null, 0, 0);
        pressLastButton();
        Calls.awaitMain(() -> blackListSize() == 1);

        Calls.click(settings.findViewById(R.id.setting_blockusers));
        Activity list = Calls.open(Calls.next(settings));
        RecyclerView rows = list.findViewById(R.id.blacklist_recyclerview);
        Calls.awaitMain(() -> rows.getAdapter().getItemCount() == 1);
        BlockUserResponse row = ((BlackListAdapter) rows.getAdapter()).getData().get(0);
        assertEquals(blocked.getId(), row.getId());
        assertEquals("Bo", row.getName());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        pressLastButton();
        Calls.awaitMain(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, blackListSize());
    }

    @Test
    public void linkAssistantAndFollowRadarSwitchesShowAsSetWhenOpenedAgain() throws Exception {
        Activity settings = openSettings("13900153001", "Lin");
        // The link assistant's first switch and the follow radar's second are turned on; each change is sent as made.
        for (int[] rowAndSwitch : new int[][]{{R.id.setting_link_assistant, R.id.linkassistant_setting_switch1}, {R.id.setting_follow_radar, R.id.linkassistant_setting_switch2}}) {
            Calls.click(settings.findViewById(rowAndSwitch[0]));
            Dialog dialog = ShadowDialog.getLatestDialog();
            SwitchButton turned = dialog.findViewById(rowAndSwitch[1]);
            assertFalse(turned.isChecked());
            // A switch takes a tap with no click listener (performClick answers false): the change is sent, the switch waits for the answer.
            turned.performClick();
            assertFalse(turned.isEnabled());
            Calls.awaitMain(turned::isEnabled);
            assertTrue(turned.isChecked());
            Calls.click(dialog.findViewById(R.id.linkassistant_setting_close));
        }
        // As the mine tab does when shown again (MinePresenter.loadUserInfo), the user is saved from the server's answer.
        UserManager.getInstance().saveUser(Calls.data(new ProfileEditModel().getUserInfo()));
        Calls.click(settings.findViewById(R.id.setting_link_assistant));
        Dialog assistant = ShadowDialog.getLatestDialog();
        assertTrue(((SwitchButton) assistant.findViewById(R.id.linkassistant_setting_switch1)).isChecked());
        assertFalse(((SwitchButton) assistant.findViewById(R.id.linkassistant_setting_switch2)).isChecked());
        Calls.click(assistant.findViewById(R.id.linkassistant_setting_close));
        Calls.click(settings.findViewById(R.id.setting_follow_radar));
        Dialog radar = ShadowDialog.getLatestDialog();
        assertFalse(((SwitchButton) radar.findViewById(R.id.linkassistant_setting_switch1)).isChecked());
        assertTrue(((SwitchButton) radar.findViewById(R.id.linkassistant_setting_switch2)).isChecked());
    }

    static int blackListSize() {
        return Calls.data(ServiceFactory.getInstance().create(SAPI.class).getBlockUser(new PagerRequest())).getList().size();
    }

    @Test
    public void cancelledAccountIsSignedOutAndItsNumberSignsUpAnew() throws Exception {
        String mobile = "13900131013";
        Activity settings = openSettings(mobile, "Cy");
        String id = UserManager.getInstance().getUserInfo().getId();
        settings.findViewById(R.id.setting_privacy).performClick();
        Activity privacy = Calls.open(Calls.next(settings));

        // The code the stand-in sends to the account's number; a wrong one is refused.
        int before = Backend.start().log().size();
        Calls.click(privacy.findViewById(R.id.privacy_logout));
        confirm();
        Calls.awaitMain(() -> Backend.start().log().stream().skip(before).anyMatch(l -> l.startsWith("SMS code for " + mobile + ": ")));
        String sent = Calls.lastCode(mobile);
        EditText code = (EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        code.setText(sent.equals("0000") ? "1111" : "0000");
        confirm();
        awaitToast("Wrong verification code");
        assertTrue(UserManager.getInstance().isLogin());

        int resent = Backend.start().log().size();
        Calls.click(privacy.findViewById(R.id.privacy_logout));
        confirm();
        Calls.awaitMain(() -> Backend.start().log().stream().skip(resent).anyMatch(l -> l.startsWith("SMS code for " + mobile + ": ")));
        code = (EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        code.setText(Calls.lastCode(mobile));
        confirm();
        Calls.awaitMain(() -> !UserManager.getInstance().isLogin());
        Intent entry = Calls.next(privacy);
        assertEquals(HybridRouter.getEntryActivity().getName(), entry.getComponent().getClassName());
        assertTrue(settings.isFinishing());

        // Next time the number is new to the backend: a new account, which the app sends to registration.
        UserInfoBean again = Calls.login(mobile);
        assertTrue(again.isNeedReg());
        assertFalse(id.equals(again.getId()));
    }

    @Test
    public void changedPhoneIsShownAndSignsInNextTime() throws Exception {
        String mobile = "13900131015", newMobile = "13900131016";
        Activity center = Calls.open(openMineRow(mobile, "Pia", 5));
        String id = UserManager.getInstance().getUserInfo().getId();
        center.findViewById(R.id.mine_bindphone).performClick();
        Intent bind = Calls.next(center);
        assertEquals(BindUpdatePhoneActivity.class.getName(), bind.getComponent().getClassName());
        Activity phone = Calls.open(bind);
        assertEquals("139****1015", ((TextView) phone.findViewById(R.id.phone)).getText().toString());
        phone.findViewById(R.id.update_phone).performClick();
        idle();
        phone.findViewById(R.id.bindphone_confirm).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.logoutbindphone_phone)).setText(newMobile);
        dialog.findViewById(R.id.logoutbindphone_send_authcode).performClick();
        // The code is typed once its sending is answered ("code sent"), so that toast cannot come after the verification's.
        awaitToast(phone.getString(R.string.code_sent));
        String sent = Calls.lastCode(newMobile);
        EditText code = dialog.findViewById(R.id.logoutbindphone_authcode);
        code.setText(sent.equals("0000") ? "1111" : "0000");
        idle();
        dialog.findViewById(R.id.logoutbindphone_confirm).performClick();
        awaitToast("Wrong verification code");
        assertTrue(dialog.isShowing());

        code.setText(sent);
        idle();
        dialog.findViewById(R.id.logoutbindphone_confirm).performClick();
        Calls.awaitMain(() -> !dialog.isShowing());
        assertEquals(newMobile, UserManager.getInstance().getUserInfo().getMobile());
        assertEquals("139****1016", ((TextView) phone.findViewById(R.id.phone)).getText().toString());

        // The new number signs in to the same account; the old one is free again.
        assertEquals(id, Calls.login(newMobile).getId());
        assertTrue(Calls.login(mobile).isNeedReg());
    }

    @Test
    public void feedbackTextIsKeptAndEmptyTextRefused() throws Exception {
        // No screen of the V3 to V9 versions leads to the feedback page: it is opened directly.
        String id = Calls.register("13900131017", "Fay").getId();
        Activity feedback = Calls.open(new Intent(Calls.app(), FeedbackActivity.class));
        EditText content = feedback.findViewById(R.id.feedback_content);
        content.setText("   ");
        feedback.findViewById(R.id.feedback_submit).performClick();
        idle();
        assertEquals(feedback.getString(R.string.hint_please_input_feedback_content), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        content.setText(" The list loads slowly ");
        idle();
        feedback.findViewById(R.id.feedback_submit).performClick();
        Calls.awaitMain(feedback::isFinishing);
        assertTrue(Backend.start().log().contains("feedback from " + id + ": The list loads slowly"));
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() throws Exception {
        Calls.loadConfig("V9");
        Calls.register("13900131018", "Uma");
        // The stand-in has published no newer version: the main screen shows no update.
        int before = Backend.start().log().size();
        Calls.open(new Intent(Calls.app(), HybridRouter.getMainActivityClass()));
        Calls.awaitMain(() -> Backend.start().log().stream().skip(before).anyMatch(l -> l.equals("version check of 5.5.1: none newer")));
        Thread.sleep(200);
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        System.setProperty(Backend.LATEST_VERSION_PROPERTY, "5.6.0");
        try {
            Calls.open(new Intent(Calls.app(), HybridRouter.getMainActivityClass()));
            Calls.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("5.6.0", ((TextView) update.findViewById(R.id.dialog_update_version)).getText().toString());
            assertEquals("Version 5.6.0 is out", ((TextView) update.findViewById(R.id.dialog_update_content)).getText().toString());
        } finally {
            System.clearProperty(Backend.LATEST_VERSION_PROPERTY);
        }
    }

    @Test
    public void aNumberOfAnotherAccountIsNotBound() throws Exception {
        String taken = "13900131020";
        String other = Calls.register(taken, "Oli").getId();
        Calls.register("13900131021", "Max");
        Activity phone = Calls.open(new Intent(Calls.app(), BindUpdatePhoneActivity.class));
        phone.findViewById(R.id.update_phone).performClick();
        idle();
        phone.findViewById(R.id.bindphone_confirm).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.logoutbindphone_phone)).setText(taken);
        dialog.findViewById(R.id.logoutbindphone_send_authcode).performClick();
        // The code is read once its sending is answered ("code sent"): any log line before it may be an older
        // code of the number, and the answer's toast cannot come after the verification's.
        awaitToast(phone.getString(R.string.code_sent));
        ((EditText) dialog.findViewById(R.id.logoutbindphone_authcode)).setText(Calls.lastCode(taken));
        idle();
        dialog.findViewById(R.id.logoutbindphone_confirm).performClick();
        awaitToast("The number is bound to another account");
        assertEquals("13900131021", UserManager.getInstance().getUserInfo().getMobile());
        assertEquals(other, Calls.login(taken).getId());
    }

    @Test
    public void bindPhoneScreenChecksTheNumberThenBindsItByVoiceCode() throws Exception {
        // The bind screen is for a user without a number (one signed up by phone always has one): opened directly.
        String id = Calls.register("13900131022", "Noa").getId();
        Activity bind = Calls.open(new Intent(Calls.app(), BindPhoneActivity.class));
        EditText phone = bind.findViewById(R.id.bindphone_phone);
        int before = Backend.start().log().size();
        phone.setText("1390013");
        bind.findViewById(R.id.bindphone_send_authcode).performClick();
        idle();
        assertEquals(bind.getString(R.string.error_phone_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.start().log().size());

        String mobile = "13900131023";
        phone.setText(mobile);
        bind.findViewById(R.id.bindphone_swtich_verityway).performClick();
        idle();
        assertEquals(bind.getString(R.string.get_vms_authcode), ((Button) bind.findViewById(R.id.bindphone_send_authcode)).getText().toString());
        Button send = bind.findViewById(R.id.bindphone_send_authcode);
        send.performClick();
        // The code is typed once its sending is answered (the answer clears the field and starts the countdown).
        Calls.awaitMain(() -> !send.isEnabled());
        String prefix = "Voice code for " + mobile + ": ";
        String sent = Backend.start().log().stream().skip(before).filter(l -> l.startsWith(prefix)).findFirst().get().substring(prefix.length());
        ((EditText) bind.findViewById(R.id.bindphone_authcode)).setText(sent);
        idle();
        bind.findViewById(R.id.bindphone_confirm).performClick();
        Calls.awaitMain(bind::isFinishing);
        assertEquals(mobile, UserManager.getInstance().getUserInfo().getMobile());
        assertEquals(id, Calls.login(mobile).getId());
    }
}
