// Stand-in for the RongCloud call kit's resource ids: its resources are the app's own, looked
// up by name when first used.
package io.rong.callkit;

import android.content.Context;

public final class R {
    /** The app the kit runs in. */
    static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int lookup(String name, String type) {
        Context app = app();
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    public static final class layout {
        public static final int callkit_dialog_audiopermmission = lookup("callkit_dialog_audiopermmission", "layout");
    }

    public static final class id {
        public static final int callkit_dialog_ap_head = lookup("callkit_dialog_ap_head", "id");
        public static final int callkit_dialog_ap_content = lookup("callkit_dialog_ap_content", "id");
        public static final int callkit_dialog_ap_cancel = lookup("callkit_dialog_ap_cancel", "id");
        public static final int callkit_dialog_ap_open = lookup("callkit_dialog_ap_open", "id");
    }

    public static final class string {
        public static final int rc_p_dialog_hint_open_audio_permission = lookup("rc_p_dialog_hint_open_audio_permission", "string");
    }
}
