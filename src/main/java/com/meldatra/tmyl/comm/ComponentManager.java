package com.meldatra.tmyl.comm;

import android.content.Context;

import com.meldatra.tmyl.remote.ChatApi;

/**
 * Starts the app's own components once consent is given: opens the database, reads back the
 * stored user, and fetches the backend config (stored for AppConfig) and, when signed in, the
 * friend ids.
 */
public class ComponentManager {

    private static final ComponentManager INSTANCE = new ComponentManager();

    public static ComponentManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        ConfigManager.getInstance();
        UserManager.getInstance().loadUserInfo();
        ChatApi.getInstance().loadConfig();
        if (UserManager.getInstance().isLogin()) {
            ChatApi.getInstance().loadFriendIds();
        }
    }
}
