// Stand-in for the chinaums payment SDK: JSON helper.
package com.chinaums.pppay.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject toJsonObject(String text) throws JSONException {
        return new JSONObject(text);
    }
}
