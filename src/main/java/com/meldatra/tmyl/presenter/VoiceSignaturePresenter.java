/*
 * Manages the user's voice signature. It fetches a random signature text, and it saves a recording
 * by fetching an OSS token, uploading the file, sending its object key to the server, and then
 * refreshing the current user's info. The save path is a chain of callbacks: each step starts only
 * when the one before it succeeds, and a failure in the token, upload or update step ends the
 * chain with showSignatureError. The view is cast to LifecycleProvider for every request and to
 * Context for the upload, so it must be both.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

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
import com.meldatra.tmyl.bean.request.VoiceSignatureRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.RandomVoiceSignatureResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.callback.OnSuccessCallback;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.VoicesignaturesContract;
import com.meldatra.tmyl.remote.VoiceSignatureModel;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class VoiceSignaturePresenter extends MvpPresenter<VoicesignaturesContract.View2, VoiceSignatureModel> implements VoicesignaturesContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new VoiceSignatureModel();
    }

    public void loadRandomVoiceSignature() {
        // Fetches a random signature from the model, with no input, and passes the response
        // straight to the view.
        model.getRandomVoiceSignature()
            .compose(RxSchedulers.applySchedulersWithLoading((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<RandomVoiceSignatureResponse>() {
                @Override
                public void onNext(RandomVoiceSignatureResponse o) {
                    handleRandomSignature(o);
                }

                public void handleRandomSignature(RandomVoiceSignatureResponse response) {
                    getView().showRandomSignature(response);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    getView().onSignatureLoaded();
                }

                @Override
                public void onError(ApiError error) {
                    getView().showSignatureWarning(error.getMessage());
                }
            });
    }

    /**
     * voiceRequest is given the uploaded key before it is sent, so the caller's object is changed.
     * voiceFile must exist when the upload starts.
     */
    public void uploadVoice(final VoiceSignatureRequest voiceRequest, final File voiceFile) {
        model.getOssToken()
            .compose(RxSchedulers.applySchedulersWithLoading((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<OssToken>() {
                @Override
                public void onNext(OssToken o) {
                    handleOssToken(o);
                }

                public void handleOssToken(OssToken token) {
                    // The key is the user id, a slash, the current time in milliseconds and the
                    // file name joined with no separator. For user 42 and v.aac it is 42/, then
                    // the millisecond count, then v.aac. Repeated uploads of the same file name
                    // therefore get different keys unless they fall in the same millisecond.
                    final String voiceKey = UserManager.getInstance().getCurrentUser().getId() + "/"
                        + System.currentTimeMillis()+ voiceFile.getName();

                    // The file is uploaded under the user/ prefix, but voiceRequest receives the
                    // key without it.
                    String key = "user/" + voiceKey;
                    // The view itself is cast to Context here, so a Fragment view would throw
                    // ClassCastException. AnchorVerifyPresenter2, by contrast, asks its Fragment
                    // view for a context.
                    OssUploader.upload((Context) getView(), token, voiceFile, key,
                        new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                voiceRequest.setKey(voiceKey);
                                // Only a completed upload leads on to the server update.
                                updateRandomVoiceSignature2(voiceRequest);
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException,
                                ServiceException serviceException) {
                                // a local failure comes without a service exception
                                getView().showSignatureError(serviceException != null
                                    ? serviceException.getMessage() : clientException.getMessage());
                            }
                        });
                }

                @Override
                public void onSubscribe(Disposable d) {
                    getView().onSignatureRandomized();
                }

                @Override
                public void onError(ApiError error) {
                    getView().showSignatureError(error.getMessage());
                }
            });
    }


    /**
     * The String result is not used. The save counts as done only once the user info refresh
     * reports success.
     */
    private void updateRandomVoiceSignature2(VoiceSignatureRequest request){
        model.updateRandomVoiceSignature(request)
            .compose(RxSchedulers.applySchedulersWithLoading((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<String>() {
                @Override
                public void onNext(String o) {
                    handleUpdateSuccess(o);
                }

                public void handleUpdateSuccess(String signature) {
                    // onSignatureSaved is called only from the refresh's success callback, so the
                    // view hears of the save after the cached user info is current.
                    UserManager.getInstance().refreshUserInfo((com.trello.rxlifecycle2.LifecycleProvider) getView(), new OnSuccessCallback<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfoBean) {
                            getView().onSignatureSaved();
                        }
                    });
                }

                @Override
                public void onSubscribe(Disposable d) {
                    getView().onSignatureRandomized();
                }

                @Override
                public void onError(ApiError error) {
                    getView().showSignatureError(error.getMessage());
                }
            });
    }
}
