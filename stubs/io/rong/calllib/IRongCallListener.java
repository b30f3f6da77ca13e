// Stand-in for the RongCloud call SDK (calllib): call events.
package io.rong.calllib;

import android.view.SurfaceView;

public interface IRongCallListener {
    void onCallOutgoing(RongCallSession session, SurfaceView localVideo);

    void onCallConnected(RongCallSession session, SurfaceView localVideo);

    void onCallDisconnected(RongCallSession session, RongCallCommon.CallDisconnectedReason reason);
}
