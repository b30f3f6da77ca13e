// Stand-in for the JVerification (one-key sign-in) SDK: one-key sign-in result callback.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
