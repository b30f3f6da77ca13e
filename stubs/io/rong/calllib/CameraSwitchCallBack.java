// Stand-in for the RongCloud call SDK (calllib): camera switch result.
package io.rong.calllib;

public interface CameraSwitchCallBack {
    void onCameraSwitchDone(boolean isFrontCamera);

    void onCameraSwitchError(String errorDescription);
}
