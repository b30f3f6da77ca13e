/*
 * Creates a family with an uploaded cover image in three chained steps. It fetches an OSS token
 * from FamilyCreateModel, uploads the cover file with OssUploader, then sends the create request
 * carrying the uploaded key. Name and declaration are stored on a field-held CreateFamilyRequest
 * before the token call, and the cover is added only after a successful upload, so submitFamily
 * relies on createFamilyWithCover having run first. A failure at the token, upload or create step
 * ends in showCreateFamilyError.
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
import com.meldatra.tmyl.bean.request.CreateFamilyRequest;
import com.meldatra.tmyl.bean.response.CreateFamilyResponse;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.CreateFamilyContract;
import com.meldatra.tmyl.model.FamilyCreateModel;

import java.io.File;

public class FamilyCreatePresenter extends BasePresenter<CreateFamilyContract.View2, FamilyCreateModel> implements CreateFamilyContract.Presenter {
    /**
     * Held as a field rather than a local, so the name and declaration set in
     * createFamilyWithCover are still present when submitFamily runs from the upload callback.
     */
    private CreateFamilyRequest createRequest = new CreateFamilyRequest();

    @Override
    protected BaseModel createModel() {
        return new FamilyCreateModel();
    }

    public void createFamilyWithCover(String name, String declaration, final File file) {
        this.createRequest.setName(name);
        this.createRequest.setDeclaration(declaration);
        this.model.getOssToken().compose(RxSchedulers.applyMainSchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                uploadCover((OssToken) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                FamilyCreatePresenter.this.getView().showCreateFamilyError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Runs when the token subscription begins, before the token or an error arrives.
                FamilyCreatePresenter.this.getView().onCreateFamilyDone();
            }

            public void uploadCover(OssToken ossToken) {
                // The user id and the file name form the key. For user id 42 and file cover.jpg,
                // relativeKey is "42/cover.jpg" and the uploaded object key is
                // "user/42/cover.jpg".
                final File coverFile = new File(file.getAbsolutePath());
                StringBuilder sb = new StringBuilder();
                sb.append(UserManager.getInstance().getCurrentUser().getId());
                sb.append("/");
                sb.append(coverFile.getName());
                final String relativeKey = sb.toString();
                StringBuilder objectKeyBuilder = new StringBuilder();
                objectKeyBuilder.append("user/");
                objectKeyBuilder.append(relativeKey);
                String objectKey = objectKeyBuilder.toString();
                // The view is cast to Context for the uploader. It must therefore be a Context as
                // well as a LifecycleProvider, or the cast throws ClassCastException.
                OssUploader.upload((Context) FamilyCreatePresenter.this.getView(), ossToken, coverFile, objectKey, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        // Only the relative key, without the "user/" prefix, is stored in the
                        // Media sent to the server.
                        submitFamily(new Media(relativeKey, MediaType.IMAGE));
                    }

                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                        // Only one of the two exceptions is set by the OSS SDK
                        String message = serviceException != null ? serviceException.getMessage() : clientException.getMessage();
                        FamilyCreatePresenter.this.getView().showCreateFamilyError(message);
                    }
                });
            }
        });
    }

    private void submitFamily(Media media) {
        this.createRequest.setCover(media);
        // This observer's onSubscribe does nothing, so the view hears from this step only through
        // showCreateFamily or showCreateFamilyError.
        this.model.createFamily(this.createRequest).compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                handleCreateResponse((CreateFamilyResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                FamilyCreatePresenter.this.getView().showCreateFamilyError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

            }

            public void handleCreateResponse(CreateFamilyResponse createFamilyResponse) {
                FamilyCreatePresenter.this.getView().showCreateFamily(createFamilyResponse);
            }
        });
    }
}
