package com.meldatra.tmyl.callback;

/** Choice made in the leave-app dialogs. */
public interface LeaveListener {
    void onShare();

    void onExit();
}
