// Stand-in for the chinaums payment SDK: result of a server request.
package com.chinaums.pppay.net;

import android.content.Context;

import com.chinaums.pppay.net.base.BaseResponse;

public interface ResponseCallback {
    void onSuccess(Context context, BaseResponse response);

    void onError(Context context, String errorCode, String errorMessage, BaseResponse response);

    void onNetworkError(Context context);
}
