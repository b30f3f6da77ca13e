package com.meldatra.tmyl.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.service.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A later start, with the consent stored by an earlier one, starts the SDKs at once. */
@RunWith(RobolectricTestRunner.class)
public class StoredConsentStartTest {
    @Test
    public void startWithStoredConsentInitialisesTheSdks() {
        assertFalse(AppInitializer.isInitialized());
        SharedPrefsUtil.getInstance().putBoolean("sp.permission.agree", true);
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(AppInitializer.isInitialized());
    }
}
