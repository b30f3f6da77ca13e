/*
 * Loads a family's information and saves edits to it, optionally uploading a new cover image
 * first. loadFamilyInfo is a single request to FamilyInfoModel whose result or error goes to the
 * view. saveFamilyInfo branches on the file. Without one, it submits the update request at once.
 * With one, it fetches an OSS token, uploads the file, sets the uploaded key as the request's
 * cover and then submits. A failure on the save path, whether at the token, upload or update step,
 * reaches showFamilyUpdateError.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.FamilyInformationRequest;
import com.meldatra.tmyl.bean.request.UpdateFamilyRequest;
import com.meldatra.tmyl.bean.response.FamilyInformationResponse;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.UpdateFamilyResponse;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.FamilyInfoContract;
import com.meldatra.tmyl.model.FamilyInfoModel;

import java.io.File;

public class FamilyInfoPresenter extends BasePresenter<FamilyInfoContract.View2, FamilyInfoModel> implements FamilyInfoContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new FamilyInfoModel();
    }

    public void loadFamilyInfo(String familyId) {
        // onFamilyInfoLoaded fires at subscription start, before the info or an error reaches the
        // view.
        this.model.getFamilyInformation(new FamilyInformationRequest(familyId)).compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                handleInfoResponse((FamilyInformationResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                FamilyInfoPresenter.this.getView().showFamilyInfoError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                FamilyInfoPresenter.this.getView().onFamilyInfoLoaded();
            }

            public void handleInfoResponse(FamilyInformationResponse familyInformationResponse) {
                FamilyInfoPresenter.this.getView().showFamilyInfo(familyInformationResponse);
            }
        });
    }

    public void saveFamilyInfo(final UpdateFamilyRequest updateFamilyRequest, final File file) {
        // A null file means the cover is not being changed. No token or upload is needed, and the
        // request is sent as the caller built it.
        if (file == null) {
            submitFamilyUpdate(updateFamilyRequest);
            return;
        }
        this.model.getOssToken().compose(RxSchedulers.applyMainSchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                uploadCoverFile((OssToken) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                FamilyInfoPresenter.this.getView().showFamilyUpdateError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // This runs at the start of the token request, and submitFamilyUpdate's observer
                // calls onFamilyUpdated again when the update starts. A save with a file therefore
                // reaches it twice, and a save without one reaches it once.
                FamilyInfoPresenter.this.getView().onFamilyUpdated();
            }

            public void uploadCoverFile(OssToken ossToken) {
                // With user id 7 and file logo.png, relativeKey becomes "7/logo.png" and the
                // object uploaded is "user/7/logo.png". Only the relative form goes into the Media
                // cover.
                StringBuilder sb = new StringBuilder();
                sb.append(UserManager.getInstance().getCurrentUser().getId());
                sb.append("/");
                sb.append(file.getName());
                final String relativeKey = sb.toString();
                StringBuilder objectKeyBuilder = new StringBuilder();
                objectKeyBuilder.append("user/");
                objectKeyBuilder.append(relativeKey);
                String objectKey = objectKeyBuilder.toString();
                // The view is cast to Context here, so it must be one. The update request is only
                // sent from onSuccess, so a failed upload never sends the update.
                OssUploader.upload((Context) FamilyInfoPresenter.this.getView(), ossToken, file, objectKey, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        // The caller's request object is changed in place, with the cover set just
                        // before it is submitted.
                        updateFamilyRequest.setCover(new Media(relativeKey, MediaType.IMAGE));
                        submitFamilyUpdate(updateFamilyRequest);
                    }

                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                        // Only one of the two exceptions is set by the OSS SDK
                        String message = serviceException != null ? serviceException.getMessage() : clientException.getMessage();
                        FamilyInfoPresenter.this.getView().showFamilyUpdateError(message);
                    }
                });
            }
        });
    }

    private void submitFamilyUpdate(UpdateFamilyRequest updateFamilyRequest) {
        // Shared by both branches of saveFamilyInfo. The response goes to showFamilyUpdate and API
        // errors to showFamilyUpdateError.
        this.model.updateFamily(updateFamilyRequest).compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                handleUpdateResponse((UpdateFamilyResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                FamilyInfoPresenter.this.getView().showFamilyUpdateError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                FamilyInfoPresenter.this.getView().onFamilyUpdated();
            }

            public void handleUpdateResponse(UpdateFamilyResponse updateFamilyResponse) {
                FamilyInfoPresenter.this.getView().showFamilyUpdate(updateFamilyResponse);
            }
        });
    }
}
