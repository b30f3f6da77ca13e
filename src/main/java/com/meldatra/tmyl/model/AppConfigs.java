package com.meldatra.tmyl.model;

import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.remote.ChatApi;

/** What the main screen loads ahead once it opens: the backend config and the friend ids. */
public class AppConfigs {

    private static final AppConfigs INSTANCE = new AppConfigs();

    public static class Holder {
        public static AppConfigs getInstance() {
            return INSTANCE;
        }
    }

    public void preload() {
        ChatApi.getInstance().loadConfig();
    }

    public void preloadData() {
        if (UserManager.getInstance().isLogin()) {
            ChatApi.getInstance().loadFriendIds();
        }
    }
}
