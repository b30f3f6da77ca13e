package com.comm.lib.app;

import android.app.Application;

/** Application base: keeps the application for the library and tracks the open activities. */
public class BaseApp extends Application {
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
    }

    public static void init(Application app) {
        // A host may make a new application in one process (Robolectric does, a test each): its activities are tracked too.
        if (application != app) {
            application = app;
            AppContext.application = app;
            ActivityStack.getInstance().register(app);
        }
    }
}
