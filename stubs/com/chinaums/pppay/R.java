// Stand-in for the chinaums payment SDK's resource ids: its texts are the app's own, looked up
// by name when first used.
package com.chinaums.pppay;

import android.content.Context;

public final class R {
    static int lookup(String name) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getResources().getIdentifier(name, "string", app.getPackageName());
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static final class string {
        public static final int net_request_error = lookup("net_request_error");
        public static final int check_response_error = lookup("check_response_error");
        public static final int trade_password_error = lookup("trade_password_error");
        public static final int ppplugin_session_timeout_prompt = lookup("ppplugin_session_timeout_prompt");
        public static final int confirm = lookup("confirm");
        public static final int empty_response = lookup("empty_response");
        public static final int comunication_error = lookup("comunication_error");
    }
}
