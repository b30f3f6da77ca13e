package com.meldatra.tmyl;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.RongIM;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not a test, asserts nothing): starts the backend stand-in and the app
 * from its launcher, and writes a PNG of each screen and dialog it shows to target/screens.
 * Settings: tmyl.start.version (V3..V9, the backend config's UI version) and tmyl.start.mobile (with
 * a number it consents, signs in with it, registers, opens the main screen, starts the services the
 * app asked for, prints the IM connection state and opens each tab).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    private static final String VERSION = System.getProperty("tmyl.start.version", "V9");
    private static final String MOBILE = System.getProperty("tmyl.start.mobile", "");
    private int count;

    @Test
    public void start() throws Exception {
        System.setProperty(Backend.UI_VERSION_PROPERTY, VERSION);
        Backend.start();
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        shot("launcher", launcher.getWindow().getDecorView());
        launcher.findViewById(R.id.permission_confirm).performClick();
        idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        shot("privacy", privacy.getWindow().getDecorView());
        if (MOBILE.isEmpty()) return;

        privacy.findViewById(R.id.dialog_permission_agree_yes).performClick();
        // Consent fetched the backend's config, whose UI version picks the screens; the permissions are granted.
        Calls.awaitMain(() -> VERSION.equals(ConfigManager.getInstance().getConfigStore().getConfigValue(AppConfig.KEY_UI_VERSION)));
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        launcher.onRequestPermissionsResult(1, new String[0], new int[0]);

        Activity login = screen("login", next(launcher));
        ((CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        login.findViewById(R.id.login_mobile).performClick();
        Activity phone = screen("phone", next(login));
        ((EditText) phone.findViewById(R.id.login_phone_number)).setText(MOBILE);
        phone.findViewById(R.id.login_confirm).performClick();
        Activity code = screen("code", next(phone));
        Calls.awaitMain(() -> Backend.start().log().stream().anyMatch(l -> l.startsWith("SMS code for " + MOBILE)));
        Calls.firstEdit(find(code, R.id.login_mobile_code, R.id.verify_code_view)).setText(Calls.lastCode(MOBILE));
        idle();
        // The code page goes on by its own control; V8 and V9 have none and go on once the code is complete.
        View go = find(code, R.id.login_confirm, R.id.login_mobile_code_next);
        if (go != null) go.performClick();

        Intent next = next(code);
        if (next.getComponent().getClassName().equals(HybridRouter.getRegisterOnekeyActivityClass().getName())) {
            Activity register = screen("registration", next);
            find(register, R.id.male, R.id.register_male, R.id.fl_sex_man).performClick();
            idle();
            ((EditText) find(register, R.id.register_nickname, R.id.register_onekey_nickname)).setText("Leo");
            register.findViewById(R.id.register_birthday).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            View add = picker.findViewById(R.id.tv_add);
            if (add != null) add.performClick();
            else ((AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE).performClick();
            ((CheckBox) find(register, R.id.register_privacy_cb, R.id.login_privacy)).setChecked(true);
            idle();
            register.findViewById(R.id.register_confirm).performClick();
            next = next(register);
        }
        Activity main = Calls.open(next);
        idle();
        startServices();
        idle();
        UserInfoBean user = UserManager.getInstance().getUserInfo();
        System.out.println("IM: signed-in user " + user.getId() + " (" + user.getNickname() + "), IM user "
                + RongIM.getInstance().getCurrentUserId() + ", " + RongIM.getInstance().getCurrentConnectionStatus());
        shot("main", main.getWindow().getDecorView());
        List<View> tabs = new ArrayList<>();
        tabs(main.getWindow().getDecorView(), tabs);
        for (View tab : tabs) {
            tab.performClick();
            idle();
            shot(tab.getResources().getResourceEntryName(tab.getId()), main.getWindow().getDecorView());
        }
    }

    /** Creates and starts each service the app asked to start, as Android would (Robolectric leaves that to the host). */
    @SuppressWarnings("unchecked")
    private static void startServices() throws ClassNotFoundException {
        Intent started;
        while ((started = shadowOf(Calls.app()).getNextStartedService()) != null) {
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
            Robolectric.buildService(cls, started).create().startCommand(0, 1);
        }
    }

    /** The screen last opened, if any; a permission prompt (answered by granting, as above) is passed over. */
    private static Intent pending(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).peekNextStartedActivity()) != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    private static Intent next(Activity from) throws InterruptedException {
        Calls.awaitMain(() -> pending(from) != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private Activity screen(String name, Intent intent) throws InterruptedException {
        Activity activity = Calls.open(intent);
        idle();
        shot(name, activity.getWindow().getDecorView());
        return activity;
    }

    private void shot(String name, View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%s-%02d-%s.png", VERSION, ++count, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println("screen: build/app/target/screens/" + file.getName());
    }

    /** Lets the main thread run, for half a second, what the backend's answers post. */
    private static void idle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        Calls.awaitMain(() -> System.currentTimeMillis() > end);
    }

    /** The view of the first of the ids that the screen holds (versions name some views apart). */
    private static View find(Activity activity, int... ids) {
        for (int id : ids) {
            View v = activity.findViewById(id);
            if (v != null) return v;
        }
        return null;
    }


    /** The main screen's tabs: shown, clickable views named main_tab_<word> (not their parts). */
    private static void tabs(View v, List<View> out) {
        String name = (v.getId() >>> 24) != 0x7f ? "" : v.getResources().getResourceEntryName(v.getId());
        if (name.matches("main_tab_[a-z]+") && v.isClickable() && v.isShown()) out.add(v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tabs(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
