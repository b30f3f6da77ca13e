package com.meldatra.tmyl.app;

import com.comm.lib.app.BaseApp;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.helper.ForegroundHelper;
import com.meldatra.tmyl.service.AppInitializer;

/**
 * The app's Application. It sets up what needs no consent, then AppInitializer starts the SDKs
 * and the app's components: at once if the privacy consent ("sp.permission.agree") is stored,
 * otherwise when the screen that asks for it calls AppInitializer.start.
 */
public class SApplication extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.getInstance().init(this);
        AppContext.application = this;
        registerActivityLifecycleCallbacks(ForegroundHelper.getInstance());
        UserManager.setSessionListener(SApplication::onLogin, SApplication::onLogout);
        AppInitializer.init(this);
    }

    /** A new login connects the IM, once the SDKs are up. */
    private static void onLogin() {
        if (AppInitializer.isInitialized()) {
            RongCloudManager.getInstance().connectIm();
        }
    }

    private static void onLogout() {
        AppConfig.reset();
        if (AppInitializer.isInitialized()) {
            RongCloudManager.getInstance().logout();
        }
    }
}
