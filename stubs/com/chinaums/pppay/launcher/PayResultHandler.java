// Stand-in for the chinaums payment SDK: receives a payment's result code and text.
package com.chinaums.pppay.launcher;

public interface PayResultHandler {
    void onResult(String resultCode, String resultInfo);
}
