package com.meldatra.tmyl.comm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.comm.lib.bus.RxBus;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.GlobalUIVersion;
import com.meldatra.tmyl.bean.rxbus.OneKeyStatusRefreshEvent;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

/**
 * The backend's config (key/value rows kept by ConfigManager) read as typed settings, with the
 * one-key match state of AppConfig2. The UI version comes from the key "globalUIVersion" ("V3" …
 * "V9", or the bare number); without it the app shows V3.
 */
public class AppConfig extends AppConfig2 {

    public static final String KEY_UI_VERSION = "globalUIVersion";

    private static final AppConfig INSTANCE = new AppConfig();

    private GlobalUIVersion globalUIVersion;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static AppConfig getConfig() {
        return INSTANCE;
    }

    public static void startMatch(View clickedView) {
        startOneKeyMatch(clickedView);
    }

    public static void stopMatch() {
        cancelMatchRequest();
    }

    /** A match call arrived: matching ends and the match views refresh. */
    public static void notifyMatchSuccess() {
        reset();
        RxBus.post(new OneKeyStatusRefreshEvent());
    }

    /** Drops the values read so far, so the next reads see the config stored since. */
    public void init() {
        globalUIVersion = null;
    }

    /** Read once the config has it; until then V3 is answered without being kept. */
    public GlobalUIVersion getGlobalUIVersion() {
        if (globalUIVersion == null) {
            String v = value(KEY_UI_VERSION);
            if (TextUtils.isEmpty(v)) {
                return GlobalUIVersion.V3;
            }
            globalUIVersion = parseVersion(v);
        }
        return globalUIVersion;
    }

    static GlobalUIVersion parseVersion(String value) {
        if (!TextUtils.isEmpty(value)) {
            String name = value.trim().toUpperCase();
            if (!name.startsWith("V")) {
                name = "V" + name;
            }
            for (GlobalUIVersion v : GlobalUIVersion.values()) {
                if (v.name().equals(name)) {
                    return v;
                }
            }
        }
        return GlobalUIVersion.V3;
    }

    public boolean isLiveAuditMode() {
        return flag("liveAuditMode");
    }

    public boolean isAutoSelect() {
        return flag("autoSelect");
    }

    public boolean isSelectFemale() {
        return flag("selectFemale");
    }

    public void startCall(Activity activity, String targetUid, CallSource source) {
        RongCloudManager.getInstance().startCallWithCheck(activity, targetUid, source);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, ChatSource source) {
        RongCloudManager.getInstance().routeToConversation(context, type, targetId, source);
    }

    private static boolean flag(String key) {
        String v = value(key);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    private static String value(String key) {
        return ConfigManager.getInstance().getConfigStore().getConfigValue(key);
    }
}
