// Stand-in for the RongCloud push permission helper: permissions it checks.
package io.rong.pushperm.perm;

public enum PermissionType {
    PERM_NOTIFICATION, PERM_AUTO_START, PERM_NO_POWER_LIMIT
}
