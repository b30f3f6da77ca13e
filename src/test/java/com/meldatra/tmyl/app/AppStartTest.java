package com.meldatra.tmyl.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.backend.Backend;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.network.Calls;
import com.meldatra.tmyl.service.AppInitializer;
import com.meldatra.tmyl.view.activity.other.PermissionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: the launcher asks for consent, which starts the SDKs, then opens login. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void consentStartsTheSdksAndOpensLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SApplication);
        assertFalse(AppInitializer.isInitialized());
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        launcher.findViewById(R.id.permission_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppInitializer.isInitialized());
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.dialog_permission_agree_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppInitializer.isInitialized());
        launcher.onRequestPermissionsResult(1, new String[0], new int[0]);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HybridRouter.getLoginActivityClass().getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedConsentGoesStraightOn() throws InterruptedException {
        SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
        // As at a start after an earlier one: the backend's config that start loaded is stored, and its UI
        // version picks the login screen the launcher goes on to.
        Calls.loadConfig("V9");
        PermissionActivity launcher = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HybridRouter.getLoginActivityClass().getName(), next.getComponent().getClassName());
    }
}
