// Stand-in for the chinaums payment SDK: the session's key pair, derived from the session id
// (no key exchange with a server happens here).
package com.chinaums.pppay.service;

import com.chinaums.mpos.net.MposLib;

public class KeyManager {
    public static byte[] getPrivateKey() {
        return MposLib.a(SessionManager.getSessionId());
    }

    public static byte[] getPublicKey() {
        return MposLib.b(SessionManager.getSessionId());
    }
}
