// Stand-in for the RongCloud push permission helper: result of a check.
package io.rong.pushperm.perm;

public enum PermissionStatus {
    OPENED, CLOSED, UNKNOWN
}
