// Stand-in for the NetEase GSLB SDK: holds the application context.
package com.netease.gslb.core.env;

import android.content.Context;

public class AppContext {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
