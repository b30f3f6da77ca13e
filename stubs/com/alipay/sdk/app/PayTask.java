// Stand-in for the Alipay SDK. Alipay is not reachable here: every payment answers
// resultStatus 6001 (cancelled by the user) unless a test sets another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String testResultStatus;
    private static String testResult;

    /** Tests only: the resultStatus (e.g. "9000" for paid) and result the next payments answer. */
    public static void setTestAnswer(String resultStatus, String result) {
        testResultStatus = resultStatus;
        testResult = result;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", testResultStatus == null ? "6001" : testResultStatus);
        answer.put("result", testResult == null ? "" : testResult);
        answer.put("memo", testResultStatus == null ? "cancelled" : "");
        return answer;
    }

    public String getVersion() {
        return "stand-in";
    }
}
