// Stand-in for the chinaums payment SDK: base of its server answers ("errCode"/"errInfo").
package com.chinaums.pppay.net.base;

import org.json.JSONObject;

public class BaseResponse {
    protected JSONObject json = new JSONObject();

    public static BaseResponse parse(String text, Class<? extends BaseResponse> type) throws Exception {
        BaseResponse response = type.newInstance();
        response.json = new JSONObject(text);
        return response;
    }

    public boolean hasError() {
        String code = getErrorCode();
        return code != null && !code.isEmpty() && !"0000".equals(code);
    }

    public String getErrorCode() {
        return json.optString("errCode", null);
    }

    public String getErrorMessage() {
        return json.optString("errInfo", null);
    }
}
