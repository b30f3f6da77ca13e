// Stand-in for the chinaums payment SDK: base of its server requests.
package com.chinaums.pppay.net.base;

import org.json.JSONObject;

public abstract class BaseRequest2 {
    public JSONObject sessionInfo;

    public abstract String getRequestCode();

    public abstract String toJsonString();

    public boolean isValid() {
        return getRequestCode() != null;
    }

    /** Text ids shown while sending, waiting and receiving. */
    public abstract int[] getProgressMessages();

    public JSONObject buildSessionInfo(String sessionId) {
        JSONObject info = new JSONObject();
        try {
            info.put("sessionId", sessionId == null ? "" : sessionId);
        } catch (org.json.JSONException ignored) {
        }
        return info;
    }
}
