// Stand-in for the RongCloud push permission helper: outcome of a permission check.
package io.rong.pushperm;

public interface ResultCallback {
    enum FailedType {
        NO_PERMISSION, NO_SETTING_PAGE, NOT_SUPPORT
    }

    boolean onBeforeShowDialog(String content);

    void onGoToSetting(String content);

    void onAreadlyOpened(String content);

    void onFailed(String content, FailedType type);
}
