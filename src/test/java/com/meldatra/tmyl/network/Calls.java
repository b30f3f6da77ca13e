package com.meldatra.tmyl.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.app.BaseApp;
import com.comm.lib.bean.BaseResponse;
import com.comm.lib.storage.SharedPrefsUtil;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.request.LoginMobileRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.LoginModel;
import com.meldatra.tmyl.remote.ChatApi;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.service.AppInitializer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meldatra.tmyl.view8.fragment.V8ConListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import io.rong.imlib.RongIMClient;
import io.rong.imkit.RongIM;
import io.reactivex.Observable;

/** Test helpers: blocking calls to the backend stand-in, and waiting on the paused main looper. */
public final class Calls {
    private Calls() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Keeps the application where SApplication would: requests read device and settings through it. */
    public static void initApp() {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.init(app);
        AppGlobals.getInstance().init(app);
    }

    /** A start with the consent already given, as the launcher's agree leaves it: the SDKs start. */
    public static void consent() {
        initApp();
        SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
        AppInitializer.start(app(), true);
    }

    /**
     * Waits as a user does between taps: until the app's click guard (SingleClickAspect, one
     * last-click time for the whole app, read on the wall clock) takes a tap again, half a second
     * after the last one it let through.
     */
    public static void awaitClickGuard() {
        while (!SingleClickAspect.aspectOf().canClick(500)) LockSupport.parkNanos(5_000_000);
    }

    /** A tap that a listener takes, after the click guard's interval; then the main looper runs what it posted. */
    public static void click(View v) {
        awaitClickGuard();
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pulls a refresh layout down from its top, 400 px, and lets go. */
    public static void pullDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 25; y <= 405; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 405, 0));
    }

    /** The view measured and laid out on a 1080x1920 screen. */
    public static <T extends View> T layout(T v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** The payload of a call that must succeed, run on this thread. */
    public static <T> T data(Observable<BaseResponse<T>> call) {
        BaseResponse<T> reply = call.blockingFirst();
        assertEquals(reply.getMsg(), 0, reply.getCode());
        return reply.getData();
    }

    /** Has the stand-in send a code to the mobile and reads it from its log, as a tester would. */
    public static String sendCode(String mobile) {
        data(new LoginModel().getSmsCode(new SmsCodeRequest(mobile)));
        return lastCode(mobile);
    }

    /** The code the stand-in last sent to the mobile, read from its log. */
    public static String lastCode(String mobile) {
        String prefix = "SMS code for " + mobile + ": ";
        List<String> log = Backend.start().log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith(prefix)) return log.get(i).substring(prefix.length());
        }
        throw new AssertionError("no code sent to " + mobile);
    }

    /** Logs in with a fresh code: the client's session becomes this account's. */
    public static UserInfoBean login(String mobile) {
        return data(new LoginModel().loginMobile(new LoginMobileRequest(mobile, sendCode(mobile))));
    }

    /** Runs the main looper's posted work until done holds. */
    public static void awaitMain(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("nothing delivered to the main thread");
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** As at the app's start: the backend's config (with the given UI version) is loaded and picks the screens. */
    public static void loadConfig(String uiVersion) throws InterruptedException {
        System.setProperty(Backend.UI_VERSION_PROPERTY, uiVersion);
        ChatApi.getInstance().loadConfig();
        awaitMain(() -> uiVersion.equals(ConfigManager.getInstance().getConfigStore().getConfigValue(AppConfig.KEY_UI_VERSION)));
        AppConfig.getInstance().init();
    }

    /** Signs the account in as the login screens do: the session listener connects the IM, and this waits until it is. */
    public static UserInfoBean signIn(String mobile, String nickname) throws Exception {
        UserManager.getInstance().logout(app());
        UserInfoBean user = login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        data(new RegisterModel().saveReg(registration));
        UserManager.getInstance().login(user);
        awaitMain(() -> user.getId().equals(RongIM.getInstance().getCurrentUserId())
                && RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return user;
    }

    /** Logs the mobile in, registers it with the nickname and makes the registered account the app's user. */
    public static UserInfoBean register(String mobile, String nickname) {
        return register(mobile, nickname, null);
    }

    /** As register, with the gender picked on the register form. */
    public static UserInfoBean register(String mobile, String nickname, com.meldatra.tmyl.bean.emums.Gender gender) {
        login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        registration.setGender(gender);
        UserInfoBean user = data(new RegisterModel().saveReg(registration));
        UserManager.getInstance().login(user);
        return user;
    }

    /** The first text field under v, where a screen's own widget (a code view) holds one. */
    public static EditText firstEdit(View v) {
        return find(v, EditText.class);
    }

    /** The first view of the type in the tree. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity the intent names, built and set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return (T) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the given one started, once it has started one. */
    public static Intent next(Activity from) throws InterruptedException {
        awaitMain(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The conversation list of the message tab, from the main screen of the config's UI version. */
    public static RecyclerView messageTab() throws Exception {
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(HybridRouter.getMainActivityClass(),
                new Intent(app(), HybridRouter.getMainActivityClass())).setup().get();
        awaitMain(() -> home.findViewById(R.id.main_tab_msg) != null);
        home.findViewById(R.id.main_tab_msg).performClick();
        // The tab's fragment holds the list as a child; its empty view counts as a row until the IM answers.
        awaitMain(() -> conversationList(home.getSupportFragmentManager()) != null
                && !((BaseQuickAdapter<?, ?>) conversationList(home.getSupportFragmentManager()).getAdapter()).getData().isEmpty());
        return conversationList(home.getSupportFragmentManager());
    }

    /** The rows of the resumed conversation list among the manager's fragments and theirs. */
    private static RecyclerView conversationList(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            RecyclerView in = f instanceof V8ConListFragment && f.isResumed() ? (RecyclerView) ((ViewGroup) f.getView()).getChildAt(1)
                    : f.isAdded() ? conversationList(f.getChildFragmentManager()) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** The view, checked to show whole (no parent cuts it) with a size to tap once its screen is laid out on a 1080x1920 window. */
    public static <T extends View> T inWindow(T v) {
        layout(v.getRootView());
        android.graphics.Rect shown = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        boolean in = v.isShown() && !shown.isEmpty();
        for (View at = v; in && at.getParent() instanceof View; at = (View) at.getParent()) {
            View parent = (View) at.getParent();
            shown.offset(at.getLeft() - parent.getScrollX(), at.getTop() - parent.getScrollY());
            in = shown.intersect(0, 0, parent.getWidth(), parent.getHeight());
        }
        assertTrue(v + " shows " + (in ? shown : "nothing") + " of "
                + v.getWidth() + "x" + v.getHeight(), in && shown.width() == v.getWidth() && shown.height() == v.getHeight());
        return v;
    }

    /** A small PNG file of the size, as a picked picture, all of its name's colour (colourOf). */
    public static File picture(String name, int width, int height) throws IOException {
        File file = new File(app().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colourOf(name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The plain, opaque colour of the picture of the name. */
    public static int colourOf(String name) {
        return 0xFF000000 | name.hashCode() & 0xFFFFFF;
    }

    /** Answers the photo picker the screen started with the picked file, as the picker does. */
    public static void pick(Activity screen, Intent picker, File file, String mimeType) {
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), mimeType));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("keyOfEasyPhotosResult", photos)
                .putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
    }
}
