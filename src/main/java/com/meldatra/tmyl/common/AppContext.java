package com.meldatra.tmyl.common;

import android.app.Application;

import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.UserManager;

/**
 * The session as the screens read it: each getInstance()/getSession() is a snapshot of the
 * signed-in user (under the field names user, userInfo, currentUser; its switches under config,
 * userConfig) and of the pay setting.
 */
public class AppContext {

    /** The backend config key that turns the in-place pay dialog on ("true" or "1"). */
    public static final String KEY_PAY_DIALOG = "enablePayDialog";

    public static Application application;
    public static final SessionHolder sessionHolder = new SessionHolder();

    public final UserInfoBean user;
    public final UserInfoBean userInfo;
    public final UserInfoBean currentUser;
    public final UserInfoBean config;
    public final UserInfoBean userConfig;

    protected AppContext() {
        user = UserManager.getInstance().getUser();
        userInfo = user;
        currentUser = user;
        config = user;
        userConfig = user;
    }

    public static class SessionHolder {
        public static AppContext getInstance() { return new AppContext(); }
        public static AppContext getSession() { return new AppContext(); }
        public static AppContext get() { return new AppContext(); }
        public static AppContext instance() { return new AppContext(); }
    }

    public static class Holder {
        public static AppContext getInstance() { return new AppContext(); }
    }

    public static class AppContextHolder {
        public static AppContext get() { return new AppContext(); }
    }

    public static Application getApplication() {
        return application != null ? application : AppGlobals.getInstance().getApplication();
    }

    public static boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    public static boolean isVip() {
        return isLogin() && UserManager.getInstance().getUser().isVip();
    }

    /** Whether buying happens in a dialog on the screen (else on the coin purchase page). */
    public static boolean isPayDialogEnabled() {
        String v = ConfigManager.getInstance().getConfig().getString(KEY_PAY_DIALOG);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    public static boolean shouldShowPayDialog() { return isPayDialogEnabled(); }
    public static boolean isPayAvailable() { return isPayDialogEnabled(); }
    public static boolean useRechargeDialog() { return isPayDialogEnabled(); }

    public boolean isNeedRecharge() {
        return isPayDialogEnabled();
    }

    public boolean hasEnoughCoin() {
        return isPayDialogEnabled();
    }

    /** Fetches the user again from the server; later snapshots see the result. */
    public void refresh() {
        UserManager.getInstance().refreshUserInfo(null, null);
    }
}
