package com.meldatra.tmyl.service;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.comm.lib.thread.MainHandler;
import com.comm.lib.storage.SharedPrefsUtil;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.meldatra.tmyl.app.SApplication;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ComponentManager;
import com.meldatra.tmyl.comm.DeviceCheckHelper;
import com.meldatra.tmyl.comm.ChannelUtil;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.BeautyEngine;
import com.meldatra.tmyl.comm.ModuleManager;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.utils.DeviceInfoUtil;
import com.meldatra.tmyl.utils.OaidHelper;
import com.meldatra.tmyl.utils.SdkHelper;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridView;

import io.reactivex.plugins.RxJavaPlugins;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

/**
 * App初始化策略：
 * 1、根据隐私协议状态来决定是否初始化
 * 2、已经同意隐私协议，则直接初始化
 */
public class AppInitializer {

    private Application context;
    /**
     * volatile makes isInit visible across threads, but the check and set in initThirdSdk are not
     * atomic.
     */
    private static volatile boolean isInit = false;


    public AppInitializer(Application context) {
        this.context = context;
    }

    public static void init(Application context) {
        // The SDKs start at launch only after the privacy agreement has been accepted; otherwise
        // start() must be called once the user agrees.
        boolean privacyAgree = SharedPrefsUtil.getInstance().getBoolean("sp.permission.agree", false);
        LogManager.logInfo("privacyAgree--->"+privacyAgree);
        if (privacyAgree) {
            start(context, true);
        }
    }
    public static void start(Application context,boolean agree) {
        new AppInitializer(context).initAfterConsent(agree);
    }

    public void initAfterConsent(boolean agree) {
        if (agree) {
           initThirdSdk();
        } else {
            // Without consent the init is posted to the main thread instead of running in the
            // calling thread.
            MainHandler.getInstance().post(this::initThirdSdkNow);
        }
    }

    private void initThirdSdkNow() {
        initThirdSdk();
    }

    public static boolean isInitialized() {
        return isInit;
    }

    private void initThirdSdk() {
        // Guards against running the init more than once; the flag is set only after both init
        // steps return.
        if (!isInit) {
            LogManager.logInfo("initThirdSdk");
            //第三方sdk初始化
            initSdkComponents();
            // 初始化自己的组件
            initAppComponents();
            isInit = true;
        }
    }

    private void initSdkComponents() {
        // SDK init order is kept as is: the push config is set before the IM client starts.
        initJVerification(context);
        configurePush();
        BeautyEngine.getInstance().init(context);
        RongCloudManager.getInstance().init(context, "YOUR_RONG_APP_KEY");
        RoomManager.getInstance().init(context);
        initUmeng(context);
        DeviceCheckHelper.getInstance().init(context);
    }

    private void configurePush() {
        RongPushClient.setPushConfig(
                new PushConfig.Builder()
                        .enableMiPush("UNKNOW_APPKEY", "UNKNOW_APPKEY") // 小米推送的 appId 和 appKey
                        .enableOppoPush("UNKNOW_APPKEY", "UNKNOW_APPKEY") // OPPO 推送的 appKey 和 appSecret
                        .enableVivoPush(true)
                        .enableHWPush(true)
                        .build());
    }

    private void initJVerification(Context context) {
        // 10000 is passed as the init timeout; the callback only logs the result code.
        JVerificationInterface.init(context, 10000, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                Logger.e("JIGUANG初始化激光SDK,CODE=" + code + ",MSG=" + result);
            }
        });
        //设置sdk的debug模式（true表示打开debug模式）
        JVerificationInterface.setDebugMode(false);
    }

    private void initUmeng(Context context) {
        UMConfigure.setLogEnabled(false);
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", ChannelUtil.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.onProfileSignIn(DeviceInfoUtil.getDeviceId());
    }


    private void initAppComponents() {
        try {
            // A failure here is only printed and does not stop the rest of the init.
            OaidHelper.getInstance().init(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A global RxJava handler: errors that no subscriber handles are printed instead of being
        // passed on by RxJava's default handler.
        RxJavaPlugins.setErrorHandler(AppInitializer::printError);
        // The cast requires the Application passed in to be an SApplication.
        SdkHelper.getInstance().init((SApplication) context);
        NineGridView.setImageLoader(new NineGridImageLoader());
        ModuleManager.getInstance().init(context);
        ComponentManager.getInstance().init(context);
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(SystemPlayerManager.class);
    }

    private static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private class NineGridImageLoader implements NineGridView.ImageLoader {

        @Override
        public void loadImage(Context context, ImageView imageView, String url) {
            // Loads each grid image with the value 20 passed to ImageLoader.load.
            ImageLoader.load(url, 20, imageView);
        }
    }


}
