package com.meldatra.tmyl.comm;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Process-wide objects: the Application (set by SApplication) and one shared Gson.
 */
public class AppGlobals {

    private static final AppGlobals INSTANCE = new AppGlobals();

    private Application application;
    private final Gson gson = new Gson();

    public static AppGlobals getInstance() {
        return INSTANCE;
    }

    public static AppGlobals getComponent() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Gson getGson() {
        return gson;
    }

    public Gson getJsonConverter() {
        return gson;
    }

    public Gson getJsonParser() {
        return gson;
    }
}
