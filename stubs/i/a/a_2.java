// Stand-in for PermissionsDispatcher's PermissionUtils under its obfuscated name
// (H = verifyPermissions, b = shouldShowRequestPermissionRationale, h = hasSelfPermissions);
// hands on to permissions.dispatcher.PermissionUtils.
package i.a;

import android.app.Activity;
import android.content.Context;

import permissions.dispatcher.PermissionUtils;

public final class a_2 {
    private a_2() {
    }

    public static boolean H(int... grantResults) {
        return PermissionUtils.verifyPermissions(grantResults);
    }

    public static boolean b(Activity activity, String... permissions) {
        return PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions);
    }

    public static boolean h(Context context, String... permissions) {
        return PermissionUtils.hasSelfPermissions(context, permissions);
    }
}
