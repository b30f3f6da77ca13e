package com.meldatra.tmyl.view.activity.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryLayout;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.ChatApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** A signed-in user publishes a moment from the publish screen; the moment list shows it after a refresh. */
@RunWith(RobolectricTestRunner.class)
public class PublishMomentTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        Calls.initApp();
        ChatApi.getInstance().loadConfig();
        Calls.awaitMain(() -> ConfigManager.getInstance().getConfigStore().getConfigValue(AppConfig.KEY_UI_VERSION) != null);
        AppConfig.getInstance().init();
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The moment screen as the app opens it, showing the moment page HybridRouter picks. */
    private static Fragment openMoments() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(MomentActivity.class, new Intent(Calls.app(), MomentActivity.class)).setup().get();
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
        assertEquals(HybridRouter.createMomentFragment().getClass(), page.getClass());
        Calls.awaitMain(() -> !loading(page));
        return page;
    }

    private static boolean loading(Fragment page) {
        ViewParent frame = page.getView().findViewById(R.id.moment_refresh).getParent();
        return !(frame instanceof LoadingAndRetryLayout)
                || ((LoadingAndRetryLayout) frame).getLoadingView().getVisibility() == View.VISIBLE;
    }

    private static PublishMomentActivity openPublish(Fragment page) {
        page.getView().findViewById(R.id.moment_camera).performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertNotNull("the camera button opened nothing", next);
        assertEquals(PublishMomentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PublishMomentActivity.class, next).setup().get();
    }

    /** Pulls the list down, or taps the empty page when there was nothing to list. */
    private static void refresh(Fragment page) throws Exception {
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.moment_refresh);
        if (refresh.getVisibility() == View.VISIBLE) {
            long t = SystemClock.uptimeMillis();
            float x = refresh.getWidth() / 2f;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
            for (int y = 25; y <= 405; y += 20) {
                refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 405, 0));
        } else {
            LoadingAndRetryLayout frame = (LoadingAndRetryLayout) refresh.getParent();
            View shown = frame.getEmptyView().getVisibility() == View.VISIBLE ? frame.getEmptyView() : frame.getRetryView();
            shown.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static boolean lists(Fragment page, String text) {
        RecyclerView list = page.getView().findViewById(R.id.moment_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView des = list.getChildAt(i).findViewById(R.id.item_moment_des);
            if (des != null && text.equals(des.getText().toString())) return true;
        }
        return false;
    }

    private static File picture() throws Exception {
        File file = new File(Calls.app().getCacheDir(), "moment_pic.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void publishedMomentIsListedAfterRefresh() throws Exception {
        Calls.register("13900120001", "Lena");
        String text = "Sunset walk by the river " + System.nanoTime();
        Fragment page = openMoments();
        assertFalse(lists(page, text));

        PublishMomentActivity publish = openPublish(page);
        ((EditText) publish.findViewById(R.id.publishmoment_content)).setText("  " + text + " ");
        // The "add" cell of the picture grid opens the picker; the picked picture comes back to the screen.
        RecyclerView pics = publish.findViewById(R.id.publishmoment_pic_recyclerview);
        pics.getChildAt(0).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        assertNotNull("the add cell opened no picker", picker);
        File file = picture();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), "image/png"));
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        Calls.awaitMain(() -> pics.getAdapter().getItemCount() == 2);

        publish.getRightTextView().performClick();
        Calls.awaitMain(publish::isFinishing);
        assertEquals(publish.getString(R.string.publish_success), ShadowToast.getTextOfLatestToast());

        refresh(page);
        Calls.awaitMain(() -> lists(page, text));
    }

    @Test
    public void momentWithoutPictureIsRefused() throws Exception {
        Calls.register("13900120002", "Omar");
        Fragment page = openMoments();
        PublishMomentActivity publish = openPublish(page);
        ((EditText) publish.findViewById(R.id.publishmoment_content)).setText("Only words");
        publish.getRightTextView().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(publish.getString(R.string.hint_report_pic_need_choose), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        refresh(page);
        assertFalse(lists(page, "Only words"));
    }
}
