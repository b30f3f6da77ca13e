// Stand-in for the RongCloud call kit: forwards call events to the open call screen.
package io.rong.callkit;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;

public class RongCallProxy {
    private static final RongCallProxy INSTANCE = new RongCallProxy();
    private IRongCallListener callListener;

    public static RongCallProxy getInstance() {
        return INSTANCE;
    }

    public void setCallListener(IRongCallListener listener) {
        callListener = listener;
        RongCallClient.getInstance().setVoIPCallListener(listener);
    }

    public IRongCallListener getCallListener() {
        return callListener;
    }
}
