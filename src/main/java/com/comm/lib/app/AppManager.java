package com.comm.lib.app;

import android.app.Activity;

/** Open activities (kept by ActivityStack) and a few app-wide switches. */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private boolean messageTab;
    private boolean enabled;
    private boolean needRefresh;

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public Activity currentActivity() {
        return ActivityStack.getInstance().currentActivity();
    }

    public boolean isActivityAlive(Class<?> cls) {
        return ActivityStack.getInstance().isActivityAlive(cls);
    }

    public void finishActivity() {
        ActivityStack.getInstance().finishActivity();
    }

    public void finishActivity(Class<?> cls) {
        ActivityStack.getInstance().finishActivity(cls);
    }

    public void finishOtherActivity(Activity keep) {
        ActivityStack.getInstance().finishOtherActivity(keep);
    }

    public boolean isMessageTab() {
        return messageTab;
    }

    public void setMessageTab(boolean messageTab) {
        this.messageTab = messageTab;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
