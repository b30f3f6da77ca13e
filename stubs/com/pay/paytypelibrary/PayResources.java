// Stand-in for the sand cashier payment SDK's resources: its screen uses the app's
// "activity_webview" layout (a WebView with id "webview"), looked up by name when first used.
package com.pay.paytypelibrary;

import android.content.Context;

public final class PayResources {
    static int lookup(String name, String type) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getResources().getIdentifier(name, type, app.getPackageName());
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static final class layout {
        public static final int activity_webview = lookup("activity_webview", "layout");
    }

    public static final class id {
        public static final int webview = lookup("webview", "id");
    }
}
