package com.comm.lib.net.observer;

/**
 * ResponseObserver whose failures arrive as ApiException, through onError, onFail and onFailure.
 */
public abstract class RequestObserver<T> extends ResponseObserver<T> {
    @Override
    public void onApiError(ApiError e) {
        onError(new ApiException(e));
    }

    public void onError(ApiException e) {
        onFail(e);
    }

    public void onFail(ApiException e) {
        onFailure(e);
    }

    public void onFailure(ApiException e) {
    }
}
