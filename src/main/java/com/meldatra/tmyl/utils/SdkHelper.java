package com.meldatra.tmyl.utils;

import com.meldatra.tmyl.app.SApplication;

/** Holds the Application for SDK glue that needs it after consent. */
public class SdkHelper {

    private static final SdkHelper INSTANCE = new SdkHelper();
    private SApplication application;

    public static SdkHelper getInstance() {
        return INSTANCE;
    }

    public void init(SApplication application) {
        this.application = application;
    }

    public SApplication getApplication() {
        return application;
    }
}
