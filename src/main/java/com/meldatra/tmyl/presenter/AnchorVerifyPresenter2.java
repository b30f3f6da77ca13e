/*
 * Submits an anchor verification as a chain of three steps: fetch an OSS upload token, upload the
 * selfie file named in the request, then send the request to the verify endpoint with the selfie
 * path replaced by the uploaded object key. Each step starts only from the success callback of the
 * step before it. A failed token fetch or upload ends the chain and shows its error message on the
 * view. The view is cast to LifecycleProvider for the schedulers and to Fragment for the upload
 * context, so it must be both.
 */
package com.meldatra.tmyl.presenter;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.GenericStateContract;
import com.meldatra.tmyl.remote.AnchorVerifyModel;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class AnchorVerifyPresenter2 extends MvpPresenter<GenericStateContract.View2, AnchorVerifyModel> implements GenericStateContract.Base {

    @Override
    protected BaseModel createModel() {
        return new AnchorVerifyModel();
    }

    /**
     * On entry, request.getSelfie() must hold a local file path, because uploadSelfie reads it as
     * a File. After the upload, the same request object is changed to carry the object key
     * instead, so the caller's request no longer holds the path.
     */
    public void submitVerify(AnchorVerifyRequest request) {
        model.getOssToken()
            .compose(RxSchedulers.applySchedulersWithCancel((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<OssToken>() {
                @Override
                public void onNext(OssToken o) {
                    handleOssToken(o);
                }

                public void handleOssToken(OssToken token) {
                    uploadSelfie(request, token);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    getView().hideLoading();
                }

                @Override
                public void onError(ApiError error) {
                    getView().showErrorMessage(error.getMessage());
                }
            });
    }

    private void uploadSelfie(final AnchorVerifyRequest request, OssToken token) {
        final File file = new File(request.getSelfie());
        // The object key is the current user's id, a slash, then the file's name. For user 42 and
        // /sdcard/a.jpg it is 42/a.jpg.
        final String objectKey = UserManager.getInstance().getCurrentUser().getId() + "/"
            + file.getName();

        // The file is stored under the user/ prefix, so the example above is uploaded as
        // user/42/a.jpg.
        String key = "user/" + objectKey;
        // The upload context comes from the view cast to Fragment, so a view that isn't a Fragment
        // throws ClassCastException here before any upload starts.
        OssUploader.upload(((Fragment) getView()).getContext(), token, file, key,
            new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request1, PutObjectResult result) {
                    // Only the key without the user/ prefix goes to the server, so the request now
                    // carries 42/a.jpg rather than a local path.
                    request.setSelfie(objectKey);
                    // The verify request is sent only after the upload has succeeded.
                    submitAnchorVerify(request);
                }

                @Override
                public void onFailure(PutObjectRequest request1, ClientException clientException,
                    ServiceException serviceException) {
                    // a local failure comes without a service exception
                    getView().showErrorMessage(serviceException != null
                        ? serviceException.getMessage() : clientException.getMessage());
                }
            });
    }

    private void submitAnchorVerify(AnchorVerifyRequest request) {
        model.anchorVerifyStep4(request)
            .compose(RxSchedulers.applySchedulersWithCancel((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<Object>() {
                @Override
                public void onNext(Object o) {
                    getView().showLoading();
                }

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onError(ApiError error) {
                    getView().showErrorMessage(error.getMessage());
                }
            });
    }
}
