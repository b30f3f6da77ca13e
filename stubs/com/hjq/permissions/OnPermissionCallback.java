// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): told which of the asked
// permissions are granted, and whether all are.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
