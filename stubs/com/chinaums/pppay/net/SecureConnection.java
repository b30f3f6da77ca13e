// Stand-in for the chinaums payment SDK's connection to its payment server. No payment server
// is reachable from here: every send fails with a NetworkException.
package com.chinaums.pppay.net;

import com.chinaums.pppay.service.SessionTask;

public class SecureConnection {
    public enum ProgressPhase {
        CONNECTING, SENDING, RECEIVING
    }

    public static class ProgressInfo {
        public ProgressPhase phase;
        public int percent;
    }

    public byte[] send(byte[] data, int timeoutMs, SessionTask task) throws NetworkException {
        throw new NetworkException("payment server not reachable");
    }
}
