package com.meldatra.tmyl.manager;

import android.app.Activity;

import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.response.FaceVerifyResponse;
import com.meldatra.tmyl.callback.RealPersonCallback;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.remote.ChatApi;

/**
 * The face verification opened in the browser before login: when the user comes back, its
 * result (by the certify id) is asked from the server once, shown, and the screen closes.
 */
public class FaceVerifyManager {

    public FaceVerifyResponse faceVerifyResponse;

    public static class FaceVerifyManagerHolder {
        private static final FaceVerifyManager INSTANCE = new FaceVerifyManager();

        public static FaceVerifyManager getInstance() {
            return INSTANCE;
        }
    }

    public void checkResult(final Activity activity) {
        final FaceVerifyResponse pending = faceVerifyResponse;
        if (pending == null) {
            return;
        }
        faceVerifyResponse = null;
        RealPersonRequest request = new RealPersonRequest();
        request.setScene(pending.getScene());
        request.setToken(pending.getCertifyId());
        ChatApi.getInstance().getRealPersonCer(request, new RealPersonCallback() {
            @Override
            public void onSuccess(boolean passed) {
                ToastHelper.getInstance().showToast(activity, passed ? "认证成功，请重新登录" : "认证未通过");
                activity.finish();
            }

            @Override
            public void onError(String msg) {
                ToastHelper.getInstance().showToast(activity, msg);
                activity.finish();
            }
        });
    }
}
