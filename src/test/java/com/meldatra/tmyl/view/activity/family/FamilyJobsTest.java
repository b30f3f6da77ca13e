package com.meldatra.tmyl.view.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.storage.SharedPrefsUtil;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.bean.request.CreateFamilyRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.model.FamilyCreateModel;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.remote.RegisterModel;
import com.meldatra.tmyl.service.AppInitializer;
import com.meldatra.tmyl.view.activity.message.ConversationActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/** Family: create, detail, apply and join, members, rankings, from the screens that lead there. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void consent() throws Exception {
        Calls.initApp();
        SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
        AppInitializer.start(Calls.app(), true);
        Calls.loadConfig("V3");
    }

    /** Signs the account in as the login screens do (the session listener connects the IM). */
    static UserInfoBean signIn(String mobile, String nickname) throws Exception {
        UserManager.getInstance().logout(Calls.app());
        UserInfoBean user = Calls.login(mobile);
        SaveRegRequest registration = new SaveRegRequest();
        registration.setNickname(nickname);
        user = Calls.data(new RegisterModel().saveReg(registration));
        UserManager.getInstance().login(user);
        String id = user.getId();
        Calls.awaitMain(() -> id.equals(RongIM.getInstance().getCurrentUserId())
                && RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return user;
    }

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

    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A family the signed-in user founds, as the create screen's call does; its id. */
    static String found(String name, String notice) {
        CreateFamilyRequest request = new CreateFamilyRequest();
        request.setName(name);
        request.setDeclaration(notice);
        request.setCover(new Media("badge.png", MediaType.IMAGE));
        return Calls.data(new FamilyCreateModel().createFamily(request)).getFamilyId();
    }

    @Test
    public void createdFamilyIsKeptAndAnEmptyNameRefused() throws Exception {
        signIn("13900190001", "Olga1901");
        FamilyCreateActivity create = Calls.open(new Intent(Calls.app(), FamilyCreateActivity.class));

        // No name: refused before anything is sent.
        click(create.findViewById(R.id.familycreate_confirm));
        assertEquals("\u8bf7\u8f93\u5165\u5bb6\u65cf\u540d\u79f0", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());

        ((EditText) create.findViewById(R.id.familycreate_name)).setText(" Oak 1901 ");
        ((EditText) create.findViewById(R.id.familycreate_des)).setText("Tea on Sundays");
        // The badge: picked (storage allowed), then cropped square.
        shadowOf(Calls.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(create.findViewById(R.id.familycreate_uploadpic));
        Intent picker = shadowOf(create).getNextStartedActivity();
        File file = new File(Calls.app().getCacheDir(), "badge1901.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath(), "image/png"));
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        Intent crop = shadowOf(create).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Robolectric.buildActivity(UCropActivity.class, crop).setup();
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, create.findViewById(R.id.familycreate_pic).getVisibility());

        click(create.findViewById(R.id.familycreate_confirm));
        // Created: the family's group chat opens, titled with the name the stand-in keeps.
        Intent chat = Calls.next(create);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("GROUP", chat.getStringExtra("ConversationType"));
        assertTrue(create.isFinishing());
        ConversationActivity group = Calls.open(chat);
        Calls.awaitMain(() -> "Oak 1901".equals(text(group, R.id.conversation_title)));
    }
}
