// Stand-in for the chinaums payment SDK: the server session id.
package com.chinaums.pppay.service;

public class SessionManager {
    private static String sessionId;

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String id) {
        sessionId = id;
    }

    public static boolean isSessionValid() {
        return sessionId != null && !sessionId.isEmpty();
    }

    public static void clearSession() {
        sessionId = null;
    }
}
