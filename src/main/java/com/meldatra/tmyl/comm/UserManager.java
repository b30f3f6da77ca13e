package com.meldatra.tmyl.comm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.callback.OnSuccessCallback;
import com.meldatra.tmyl.network.ServiceFactory;

/**
 * The signed-in user: login stores it, the screens read it. It is kept as JSON in
 * SharedPreferences, so it survives a restart (loadUserInfo() reads it back at start-up).
 */
public class UserManager {

    private static final String PREFS = "user_manager";
    private static final String KEY_USER = "user";

    private static final UserManager INSTANCE = new UserManager();

    private static Runnable onLogin;
    private static Runnable onLogout;

    public UserInfoBean user;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static class Holder {
        public static UserManager getInstance() {
            return INSTANCE;
        }
    }

    /** Run after a login is stored and after a logout (SApplication connects to or leaves the IM). */
    public static void setSessionListener(Runnable onLogin, Runnable onLogout) {
        UserManager.onLogin = onLogin;
        UserManager.onLogout = onLogout;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public UserInfoBean getUserInfo() {
        return user;
    }

    public UserInfoBean getCurrentUser() {
        return user;
    }

    /** The switches and prices of the account (hide prices, talent income …) travel on the user. */
    public UserInfoBean getConfig() {
        return user;
    }

    public boolean isLogin() {
        return user != null && !TextUtils.isEmpty(user.getId());
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /** Paying from a screen needs a signed-in account; otherwise the buy page is shown. */
    public boolean isPayReady() {
        return isLogin();
    }

    public void login(UserInfoBean userInfo) {
        saveUser(userInfo);
        if (onLogin != null && isLogin()) {
            onLogin.run();
        }
    }

    public void saveUser(UserInfoBean userInfo) {
        this.user = userInfo;
        save();
    }

    public void saveUserInfo(UserInfoBean userInfo) { saveUser(userInfo); }
    public void updateUser(UserInfoBean userInfo) { saveUser(userInfo); }
    public void updateUserInfo(UserInfoBean userInfo) { saveUser(userInfo); }
    public void updateCachedUser(UserInfoBean userInfo) { saveUser(userInfo); }
    public void update(UserInfoBean userInfo) { saveUser(userInfo); }
    public void setUserInfo(UserInfoBean userInfo) { saveUser(userInfo); }
    public void setLoginUser(UserInfoBean userInfo) { saveUser(userInfo); }
    public void cacheUserInfo(UserInfoBean userInfo) { saveUser(userInfo); }

    public void saveUser() { save(); }
    public void saveUserInfo() { save(); }

    /** Writes the current user (or its absence) to SharedPreferences. */
    public void save() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return;
        }
        if (user == null) {
            prefs.edit().remove(KEY_USER).apply();
        } else {
            prefs.edit().putString(KEY_USER, AppGlobals.getInstance().getGson().toJson(user)).apply();
        }
    }

    /** Reads the stored user back. */
    public void loadUserInfo() {
        SharedPreferences prefs = prefs();
        String json = prefs == null ? null : prefs.getString(KEY_USER, null);
        user = TextUtils.isEmpty(json) ? null : AppGlobals.getInstance().getGson().fromJson(json, UserInfoBean.class);
    }

    public void logout(Context context) {
        user = null;
        save();
        if (onLogout != null) {
            onLogout.run();
        }
    }

    public void clearUserInfo(Context context) { logout(context); }
    public void clearLogin(Context context) { logout(context); }

    /** Fetches the user from the server, stores it and hands it to the callback. */
    public void refreshUserInfo(Object lifecycle, final OnSuccessCallback callback) {
        ServiceFactory.getInstance().create(SAPI.class).getUserInfo()
                .compose(RxSchedulers.<UserInfoBean>ioToMainWithLifecycle(lifecycle))
                .subscribe(new ResponseObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onSuccess(UserInfoBean data) {
                        saveUser(data);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        if (callback != null) {
                            callback.onError(error.getErrorMessage());
                        }
                    }
                });
    }

    public void loadUserInfo(Object lifecycle, OnSuccessCallback callback) { refreshUserInfo(lifecycle, callback); }
    public void requestUserInfo(Object lifecycle, OnSuccessCallback callback) { refreshUserInfo(lifecycle, callback); }

    private static SharedPreferences prefs() {
        Context context = AppGlobals.getInstance().getApplication();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
