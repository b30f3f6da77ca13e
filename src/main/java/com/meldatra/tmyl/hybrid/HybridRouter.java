/*
 * Static routing helpers that pick which activity or fragment to open for the global UI version
 * held by AppConfig, then start it. The version is read again on every call, so a config change
 * applies to the next route. A version without its own case gets the shared fallback page. Web
 * urls without a scheme get a host prepended. Payment, wallet, price and visitor routes branch on
 * UserManager state. The one-key login helpers wrap JVerifyAuthManager.start2 and translate its
 * DeviceCheckCallback events into the caller's callback type.
 */
package com.meldatra.tmyl.hybrid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.comm.lib.app.ActivityStack;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.GlobalUIVersion;
import com.meldatra.tmyl.bean.emums.IncomeGroup;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.ConfigManager;
import com.meldatra.tmyl.comm.DeviceCheckCallback;
import com.meldatra.tmyl.comm.JVerifyAuthManager;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.mine.BindPhoneActivity;
import com.meldatra.tmyl.view.activity.mine.BindUpdatePhoneActivity;
import com.meldatra.tmyl.view.activity.mine.CertificationCenterActivity;
import com.meldatra.tmyl.view.activity.mine.ChatChargingSettingsActivity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.activity.mine.MyVisitorsActivity;
import com.meldatra.tmyl.view.activity.mine.MyVisitorsInterceptActivity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.mine.TalentAuthActivity;
import com.meldatra.tmyl.view.activity.mine.TalentPriceSettingActivity;
import com.meldatra.tmyl.view.activity.other.InviteAwardActivity;
import com.meldatra.tmyl.view.activity.user.LoginActivity;
import com.meldatra.tmyl.view.activity.user.LoginMobileActivity;
import com.meldatra.tmyl.view.activity.user.LoginMobileCodeActivity;
import com.meldatra.tmyl.view.activity.user.MyAlbumActivity;
import com.meldatra.tmyl.view.activity.user.V2RegisterOnekeyActivity;
import com.meldatra.tmyl.view.activity.user.V3PersonHomeActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.activity.wallet.ThePurseGainsActivity;
import com.meldatra.tmyl.view.activity.wallet.WalletAnchorActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.fragment.home.MainFragment;
import com.meldatra.tmyl.view.fragment.home.MomentFragment;
import com.meldatra.tmyl.view4.activity.V4LoginActivity;
import com.meldatra.tmyl.view4.activity.V4PersonHomeActivity;
import com.meldatra.tmyl.view4.activity.V4RegisterOnekeyActivity;
import com.meldatra.tmyl.view4.fragment.V4MainFragment;
import com.meldatra.tmyl.view4.fragment.V4MomentFragment;
import com.meldatra.tmyl.view5.activity.V5BindPhoneActivity;
import com.meldatra.tmyl.view5.activity.V5BindUpdatePhoneActivity;
import com.meldatra.tmyl.view5.activity.V5CertificationCenterActivity;
import com.meldatra.tmyl.view5.activity.V5HeadAuth1Activity;
import com.meldatra.tmyl.view5.activity.V5LoginActivity;
import com.meldatra.tmyl.view5.activity.V5LoginMobileActivity;
import com.meldatra.tmyl.view5.activity.V5LoginMobileCodeActivity;
import com.meldatra.tmyl.view5.activity.V5MyAlbumActivity;
import com.meldatra.tmyl.view5.activity.V5PersonHomeActivity;
import com.meldatra.tmyl.view5.activity.V5RealNameAuthActivity;
import com.meldatra.tmyl.view5.activity.V5RegisterOnekeyActivity;
import com.meldatra.tmyl.view5.fragment.V5MainFragment;
import com.meldatra.tmyl.view5.fragment.V5MomentFragment;
import com.meldatra.tmyl.view5.fragment.V6MomentFragment;
import com.meldatra.tmyl.view6.activity.V6LoginActivity;
import com.meldatra.tmyl.view6.activity.V6LoginMobileActivity;
import com.meldatra.tmyl.view6.activity.V6LoginMobileCodeActivity;
import com.meldatra.tmyl.view6.activity.V6PersonHomeActivity;
import com.meldatra.tmyl.view6.activity.V6RegisterOnekeyActivity;
import com.meldatra.tmyl.view6.fragment.V6MainFragment;
import com.meldatra.tmyl.view7.activity.V7BuyCoinActivity;
import com.meldatra.tmyl.view7.activity.V7CertificationCenterActivity;
import com.meldatra.tmyl.view7.activity.V7LoginActivity;
import com.meldatra.tmyl.view7.activity.V7LoginMobileActivity;
import com.meldatra.tmyl.view7.activity.V7LoginMobileCodeActivity;
import com.meldatra.tmyl.view7.activity.V7RegisterOnekeyActivity;
import com.meldatra.tmyl.view7.fragment.V7MainFragment;
import com.meldatra.tmyl.view8.activity.V8LoginActivity;
import com.meldatra.tmyl.view8.activity.V8LoginMobileActivity;
import com.meldatra.tmyl.view8.activity.V8LoginMobileCodeActivity;
import com.meldatra.tmyl.view8.activity.V8PersonHomeActivity;
import com.meldatra.tmyl.view8.activity.V8RegisterOnekeyActivity;
import com.meldatra.tmyl.view8.fragment.V8MainFragment;
import com.meldatra.tmyl.view8.fragment.V8MomentFragment;
import com.meldatra.tmyl.view9.activity.V9LoginActivity;
import com.meldatra.tmyl.view9.activity.V9LoginMobileActivity;
import com.meldatra.tmyl.view9.activity.V9LoginMobileCodeActivity;
import com.meldatra.tmyl.view9.activity.V9PersonHomeActivity;
import com.meldatra.tmyl.view9.activity.V9RegisterOnekeyActivity;
import com.meldatra.tmyl.view9.fragment.V9MainFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * <H1>内部页面跳转器，一些页面的跳转通过此类做桥接可以对负责跳转逻辑统一处理</H1>
 */
public class HybridRouter {

    public static void openWebPage(Context context, String title, String url, boolean isActionbarEnable, boolean isFloat) {
        // A null or empty url stops here with a toast, and no activity is started.
        if (TextUtils.isEmpty(url)) {
            ToastHelper.getInstance().showToast(context, "url is invalid: empty");
            return;
        }
        Intent intent = new Intent(context, isFloat ? CommFloatBrowserActivity.class : CommBrowserActivity.class);
        if (!url.contains("http://") && !url.contains("https://")) {
            String baseHost = ConfigManager.getInstance().getConfig().getString("H5BaseHost");
            // Without the host config a relative url cannot be resolved, so the call is abandoned
            // with a toast rather than opening a bare path.
            if (TextUtils.isEmpty(baseHost)) {
                ToastHelper.getInstance().showToast(context, "未获取到H5加载配置,请关闭APP重新打开重试");
                return;
            }
            intent.putExtra("url", baseHost + url);
        } else {
            intent.putExtra("url", url);
        }
        intent.putExtra("isActionbarEnable", isActionbarEnable);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 加载固定域名的h5
     */
    public static void openWebPageWithDefaultHost(Context context, String title, String url, boolean isActionbarEnable) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.getInstance().showToast(context, "url is invalid: empty");
            return;
        }
        Intent intent = new Intent(context, CommBrowserActivity.class);
        // Same relative test as openWebPage, but the prefix is a fixed host string instead of the
        // H5BaseHost config, and the full-screen browser is always used.
        if (!url.contains("http://") && !url.contains("https://")) {
            intent.putExtra("url", "https://h5.example:8443" + url);
        } else {
            intent.putExtra("url", url);
        }
        intent.putExtra("isActionbarEnable", isActionbarEnable);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens the pay list, with data's product chosen, only when the user manager reports payment
     * ready. Otherwise the buy-coin page
     * is opened on the top activity of the stack with the same entry, and data is not passed on.
     */
    public static void startPayment(PayEntry entry, String data) {
        if (UserManager.getInstance().isPayReady()) {
            ToastHelper.getPayHelper().pay(entry, data);
        } else {
            // The buy-coin page is started from the activity on top of ActivityStack, since this
            // method is given no context.
            Activity currentActivity = ActivityStack.getInstance().currentActivity();
            openBuyCoinPage(currentActivity, entry);
        }
    }

    /**
     * 返回主页
     */
    public static Class getMainActivityClass() {
        // The same class for every UI version, unlike the choosers below; openRoomChat,
        // openMessageTab, openHomeTab and finishToMainOrBind all start it.
        return MainActivity.class;
    }

    /** The app's entry screen (launcher), opened again after a logout. */
    public static Class getEntryActivity() {
        return com.meldatra.tmyl.view.activity.other.PermissionActivity.class;
    }

    public static Class getLoginActivityClass() {
        // Versions without a case leave the switch and get LoginActivity. Switching on a null enum
        // throws NullPointerException, so AppConfig must return a version.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
                return V9LoginActivity.class;
            case V8:
                return V8LoginActivity.class;
            case V7:
                return V7LoginActivity.class;
            case V6:
                return V6LoginActivity.class;
            case V5:
                return V5LoginActivity.class;
            case V4:
                return V4LoginActivity.class;
        }
        return LoginActivity.class;
    }

    public static void openBuyCoinPage(Context context, PayEntry payEntry) {
        Class cls;
        // Only V7 has its own buy-coin page; every other version uses BuyCoinActivity, with the
        // entry stored as a Serializable under pay_entity.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V7:
                cls = V7BuyCoinActivity.class;
                break;
            default:
                cls = BuyCoinActivity.class;
                break;
        }
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_entity", payEntry);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void openLoginMobilePage(Context context, String type) {
        Intent intent = new Intent();
        // V4 shares the fallback LoginMobileActivity. type is forwarded as an extra;
        // finishToMainOrBind, for example, passes bind.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
                intent.setClass(context, V9LoginMobileActivity.class);
                break;
            case V8:
                intent.setClass(context, V8LoginMobileActivity.class);
                break;
            case V7:
                intent.setClass(context, V7LoginMobileActivity.class);
                break;
            case V6:
                intent.setClass(context, V6LoginMobileActivity.class);
                break;
            case V5:
                intent.setClass(context, V5LoginMobileActivity.class);
                break;
            case V4:
            default:
                intent.setClass(context, LoginMobileActivity.class);
                break;
        }
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static Class getLoginMobileCodeActivityClass() {
        // Same mapping as openLoginMobilePage: V4 and unlisted versions get
        // LoginMobileCodeActivity.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
                return V9LoginMobileCodeActivity.class;
            case V8:
                return V8LoginMobileCodeActivity.class;
            case V7:
                return V7LoginMobileCodeActivity.class;
            case V6:
                return V6LoginMobileCodeActivity.class;
            case V5:
                return V5LoginMobileCodeActivity.class;
            case V4:
            default:
                return LoginMobileCodeActivity.class;
        }
    }

    public static Class getRegisterOnekeyActivityClass() {
        // Unlike the mobile-login pages, V4 has its own one-key register page here, and the
        // fallback is V2RegisterOnekeyActivity.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
                return V9RegisterOnekeyActivity.class;
            case V8:
                return V8RegisterOnekeyActivity.class;
            case V7:
                return V7RegisterOnekeyActivity.class;
            case V6:
                return V6RegisterOnekeyActivity.class;
            case V5:
                return V5RegisterOnekeyActivity.class;
            case V4:
                return V4RegisterOnekeyActivity.class;
            default:
                return V2RegisterOnekeyActivity.class;
        }
    }

    /**
     * Uses the same fixed-host rule as openWebPageWithDefaultHost but opens InviteAwardActivity.
     * There is no empty check, and url must be non-null because contains is called on it directly.
     */
    public static void openInviteAward(Context context, String title, String url, boolean isActionbarEnable) {
        Intent intent = new Intent(context, InviteAwardActivity.class);
        if (!url.contains("http://") && !url.contains("https://")) {
            intent.putExtra("url", "https://h5.example:8443" + url);
        } else {
            intent.putExtra("url", url);
        }
        intent.putExtra("isActionbarEnable", isActionbarEnable);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static BaseHomeFragment createMainFragment() {
        // Builds a new fragment on every call: V4 to V9 each have their own class, and every other
        // version gets MainFragment.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
                return new V9MainFragment();
            case V8:
                return new V8MainFragment();
            case V7:
                return new V7MainFragment();
            case V6:
                return new V6MainFragment();
            case V5:
                return new V5MainFragment();
            case V4:
                return new V4MainFragment();
            default:
                return new MainFragment();
        }
    }

    /**
     * 按界面版本的序号选择动态页
     */
    public static Fragment createMomentFragment() {
        // Chooses by ordinal position, not by constant name, so reordering or inserting
        // GlobalUIVersion constants changes which fragment a version gets. Ordinals 5, 3, 2 and 1
        // have their own fragments, and every other ordinal gets MomentFragment.
        int ordinal = AppConfig.getInstance().getGlobalUIVersion().ordinal();
        switch (ordinal) {
            case 5:
                return new V8MomentFragment();
            case 3:
                return new V6MomentFragment();
            case 2:
                return new V5MomentFragment();
            case 1:
                return new V4MomentFragment();
            default:
                return new MomentFragment();
        }
    }

    public static Class<? extends Activity> getCertificationCenterActivityClass() {
        // V7 and V5 have their own certification centre; V6, V4 and all other versions share
        // CertificationCenterActivity.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V7:
                return V7CertificationCenterActivity.class;
            case V5:
                return V5CertificationCenterActivity.class;
            case V6:
            case V4:
            default:
                return CertificationCenterActivity.class;
        }
    }

    public static Class<? extends Activity> getRealNameAuthActivityClass() {
        // Case order does not matter in a switch: the labels above default only make the
        // fall-through explicit, and V5 alone gets a different page. The three choosers below
        // follow the same pattern.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
            case V8:
            case V7:
            case V6:
            case V4:
            default:
                return RealnameAuthActivity.class;
            case V5:
                return V5RealNameAuthActivity.class;
        }
    }

    public static Class<? extends Activity> getBindPhoneActivityClass() {
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
            case V8:
            case V7:
            case V6:
            case V4:
            default:
                return BindPhoneActivity.class;
            case V5:
                return V5BindPhoneActivity.class;
        }
    }

    public static Class<? extends Activity> getBindUpdatePhoneActivityClass() {
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
            case V8:
            case V7:
            case V6:
            case V4:
            default:
                return BindUpdatePhoneActivity.class;
            case V5:
                return V5BindUpdatePhoneActivity.class;
        }
    }

    public static Class<? extends Activity> getHeadAuthActivityClass() {
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
            case V8:
            case V7:
            case V6:
            case V4:
            default:
                return HeadAuth1Activity.class;
            case V5:
                return V5HeadAuth1Activity.class;
        }
    }

    public static void openPersonHome(Context context, String userId, int from) {
        // V7 has no case and opens V3PersonHomeActivity; V9 is started through launch rather than
        // start, with the same arguments.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
                V9PersonHomeActivity.launch(context, userId, from);
                break;
            case V8:
                V8PersonHomeActivity.start(context, userId, from);
                break;
            case V6:
                V6PersonHomeActivity.start(context, userId, from);
                break;
            case V5:
                V5PersonHomeActivity.start(context, userId, from);
                break;
            case V4:
                V4PersonHomeActivity.start(context, userId, from);
                break;
            default:
                V3PersonHomeActivity.start(context, userId, from);
                break;
        }
    }

    /**
     * The person home page openPersonHome opens, for callers that start it themselves with the
     * "uid" (and "position") extras.
     */
    public static Class<? extends Activity> getPersonHomeActivityClass() {
        // Mirrors openPersonHome's mapping, and isPersonHomeActivity tests the same six classes.
        switch (AppConfig.getInstance().getGlobalUIVersion()) {
            case V9:
                return V9PersonHomeActivity.class;
            case V8:
                return V8PersonHomeActivity.class;
            case V6:
                return V6PersonHomeActivity.class;
            case V5:
                return V5PersonHomeActivity.class;
            case V4:
                return V4PersonHomeActivity.class;
            default:
                return V3PersonHomeActivity.class;
        }
    }

    public static void openMyAlbum(Context context) {
        // Only V5 has its own album page.
        if (AppConfig.getInstance().getGlobalUIVersion() == GlobalUIVersion.V5) {
            context.startActivity(new Intent(context, V5MyAlbumActivity.class));
        } else {
            context.startActivity(new Intent(context, MyAlbumActivity.class));
        }
    }


    public static void openWallet(Context context, IncomeGroup group) {
        // Male users get WalletAnchorActivity; any other gender value gets ThePurseGainsActivity,
        // which also receives the income group.
        if (UserManager.getInstance().getUserInfo().getGender() == Gender.MALE) {
            Intent intent = new Intent();
            intent.setClass(context, WalletAnchorActivity.class);
            context.startActivity(intent);
        } else {
            ThePurseGainsActivity.start(context, group);
        }
    }

    /**
     * 是不是个人主页
     */
    public static boolean isPersonHomeActivity(Context context) {
        // Matches any of the six person-home classes openPersonHome can start, including their
        // subclasses, since instanceof is used.
        return context instanceof V3PersonHomeActivity ||
                context instanceof V4PersonHomeActivity ||
                context instanceof V5PersonHomeActivity ||
                context instanceof V6PersonHomeActivity ||
                context instanceof V8PersonHomeActivity ||
                context instanceof V9PersonHomeActivity;
    }

    /**
     * 有绑定逻辑时，要调到绑定手机页，没有的时候跳首页
     */
    public static void finishToMainOrBind(Activity activity) {
        // In both cases the next page is started first, and then the calling activity is finished.
        if (needsBindPhone()) {
            openLoginMobilePage(activity, "bind");
        } else {
            activity.startActivity(new Intent(activity, getMainActivityClass()));
        }
        activity.finish();
    }

    /** One-key (carrier) login: the carrier token, or the failure, goes to the callback. */
    public static void oneKeyLogin(Activity activity, Gender gender, final com.meldatra.tmyl.comm.OneKeyLoginCallback callback) {
        // Gender code passed to start2: FEMALE is 3, MALE is 2, and anything else, including null,
        // is 4, the same as requestAuthByGender.
        int type = gender == Gender.FEMALE ? 3 : gender == Gender.MALE ? 2 : 4;
        JVerifyAuthManager.getInstance().start2(activity, type, new DeviceCheckCallback() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }

            @Override
            public void onSuccess(String token) {
                callback.onSuccess(token);
            }

            @Override
            public void onCancel() {
                // A cancel is reported as onFailed(null), so the caller sees it as a failure
                // without a message.
                callback.onFailed(null);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailed(message);
            }
        });
    }

    public static void oneKeyLogin(Activity activity, Gender gender, final com.meldatra.tmyl.comm.DeviceVerifyCallback callback) {
        // Adapts a DeviceVerifyCallback onto the overload above: loading show and hide become
        // check start and end, and a token goes to onOneKeyTokenReady.
        oneKeyLogin(activity, gender, new com.meldatra.tmyl.comm.OneKeyLoginCallback() {
            @Override
            public void onShowLoading() {
                callback.onCheckStart();
            }

            @Override
            public void onHideLoading() {
                callback.onCheckEnd();
            }

            @Override
            public void onSuccess(String token) {
                callback.onOneKeyTokenReady(token);
            }

            @Override
            public void onFailed(String message) {
                // Every failure, cancels included, arrives as onDeviceTokenReady(null); the
                // failure message is dropped.
                callback.onDeviceTokenReady(null);
            }
        });
    }

    public static void requestAuthByGender(Activity activity, Gender gender, DeviceCheckCallback callback) {
        // Null-safe: a null gender falls through to code 4.
        if (null != gender && gender == Gender.FEMALE) {
            requestAuth(activity, 3, callback);
        } else if (null != gender && gender == Gender.MALE) {
            requestAuth(activity, 2, callback);
        } else {
            requestAuth(activity, 4, callback);
        }
    }

    public static void requestAuth(Activity activity, int type, DeviceCheckCallback callback) {
        // Forwards start2 events one to one, except that onFailure's result text is replaced by a
        // fixed message; onError keeps the original message.
        JVerifyAuthManager.getInstance().start2(activity, type, new DeviceCheckCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onFailure(String result) {
                callback.onFailure("获取失败");
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });

    }

    /**
     * 已登录的女性用户未绑定手机号时需要绑定
     */
    public static boolean needsBindPhone() {
        // Logged-out users never need binding, and user info is read only after this check passes.
        if (!UserManager.getInstance().isLogin()) return false;
        // For example, a logged-in female whose mobile is null or empty gives true, while a male
        // gives false whatever his mobile is.
        return UserManager.getInstance().getUserInfo().getGender() == Gender.FEMALE
                && TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile());
    }

    public static boolean needsFaceVerify() {
        if (!UserManager.getInstance().isLogin()) return false;
        // The null check on the face-verify response runs before isNeedFaceVer, so a missing
        // response means no verification instead of an exception.
        return UserManager.getInstance().getUserInfo().getGender() == Gender.FEMALE
                && UserManager.getInstance().getUserInfo().getFaceVerifyResponse() != null
                && UserManager.getInstance().getUserInfo().getFaceVerifyResponse().isNeedFaceVer();
    }

    public static boolean shouldJumpFaceVerify() {
        if (!UserManager.getInstance().isLogin()) return false;
        // Not limited by gender, unlike the two checks above.
        return UserManager.getInstance().getUserInfo().isJumpFaceVerify();
    }

    public static void openPriceSetting(Context context) {

        final Gender mGender = UserManager.getInstance().getUserInfo().getGender();
        Intent intent = new Intent();
        // In the old price version both genders get native pages; in the new one males get
        // TalentAuthActivity and everyone else an H5 page.
        if (UserManager.getInstance().getUserInfo().isOldChatPriceVersion()) {
            if (mGender == Gender.MALE) {
                intent.setClass(context, TalentPriceSettingActivity.class);
            } else {
                intent.setClass(context, ChatChargingSettingsActivity.class);
            }
            context.startActivity(intent);
        } else {
            if (mGender == Gender.MALE) {
                intent.setClass(context, TalentAuthActivity.class);
                context.startActivity(intent);
            } else {
                // A relative path, so openWebPage prepends the H5BaseHost config; the title is
                // null, the action bar is on, and the full-screen browser is used.
                openWebPage(context, null, "app_h5/#/pages/user/setprice/setprice", true, false);
            }
        }
    }

    public static void openUri(Context context, String action) {
        // Any URI string is opened with ACTION_VIEW; failures, such as no app handling it, are
        // printed and swallowed, and the caller gets no result.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(action));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openRoomChat(Context context) {
        // This and the next two helpers each open the main activity with one boolean extra,
        // TAG_ROOMCHAT, TAG_MSG or TAG_HOME; which tab is shown is left to that activity.
        Intent intent = new Intent(context, HybridRouter.getMainActivityClass());
        intent.putExtra("TAG_ROOMCHAT", true);
        context.startActivity(intent);
    }

    /**
     * 进入消息tab
     */
    public static void openMessageTab(Context context) {
        Intent intent = new Intent(context, HybridRouter.getMainActivityClass());
        intent.putExtra("TAG_MSG", true);
        context.startActivity(intent);
    }

    /**
     * 进入首页tab
     */
    public static void openHomeTab(Context context) {
        Intent intent = new Intent(context, HybridRouter.getMainActivityClass());
        intent.putExtra("TAG_HOME", true);
        context.startActivity(intent);
    }

    public static void openVisitors(Context context) {
        final Gender mGender = UserManager.getInstance().getUserInfo().getGender();
        // Females and super VIPs get the visitor list; everyone else gets the intercept page.
        if (mGender == Gender.FEMALE || UserManager.getInstance().getUserInfo().isSuperVip()) {
            // Clearing the unread state of private target 50000 runs asynchronously and its result
            // is only logged; the visitor page opens at once without waiting for it.
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, "50000", new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    LogManager.logInfo("clear targetId 50000 unread status success");
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    LogManager.logError("clear targetId 50000 unread status error,errorCode = " + e.getValue() + ",errorMsg = " + e.getMessage());
                }
            });
            MyVisitorsActivity.start(context);
        } else {
            MyVisitorsInterceptActivity.start(context);
        }
    }

}
