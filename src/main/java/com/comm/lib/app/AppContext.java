package com.comm.lib.app;

import android.app.Application;

/** The application; set by BaseApp.init. */
public class AppContext {
    public static Application application;
}
