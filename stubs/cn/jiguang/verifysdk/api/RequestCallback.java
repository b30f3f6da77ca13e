// Stand-in for the JVerification (one-key sign-in) SDK: result callback.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
