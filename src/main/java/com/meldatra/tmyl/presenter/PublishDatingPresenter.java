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
import com.meldatra.tmyl.bean.request.PublishDatingRequest;
import com.meldatra.tmyl.bean.response.DefaultThemeResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.DatingContract2;
import com.meldatra.tmyl.model.DatingThemeModel;

import java.io.File;

import io.reactivex.disposables.Disposable;

/**
 * Publishes a dating post: uploads the cropped cover to storage, publishes the request and loads
 * the default cover and recommended themes of a dating type.
 */
public class PublishDatingPresenter extends BasePresenter<DatingContract2.IView, DatingThemeModel> {

    @Override
    protected BaseModel createModel() {
        return new DatingThemeModel();
    }

    /** Takes an upload token, then puts the cover under "dating/<uid>/<file name>". */
    public void startPublish(final File cover) {
        model.getOssToken()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<OssToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showUploading();
                    }

                    @Override
                    public void onSuccess(OssToken token) {
                        upload(token, cover);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onTokenFailed(apiError.getErrorMsg());
                    }
                });
    }

    private void upload(OssToken token, File cover) {
        final String key = "dating/" + UserManager.getInstance().getUser().getId() + "/" + cover.getName();
        OssUploader.upload((Context) getView(), token, cover, key, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                getView().onUploadSuccess(key);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                getView().onUploadFailed(serviceException != null ? serviceException.getMessage()
                        : clientException != null ? clientException.getMessage() : null);
            }
        });
    }

    public void publishDating(PublishDatingRequest request) {
        model.publishDating(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaiting();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().onPublishSuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onPublishFailed(apiError.getErrorMsg());
                    }
                });
    }

    /** A failure leaves the cover and themes as they are. */
    public void getDefaultBgPicAndRecommendTheme(com.meldatra.tmyl.bean.emums.DatingType datingType) {
        model.getDefaultTheme(datingType)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<DefaultThemeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(DefaultThemeResponse response) {
                        getView().onDefaultThemes(response.getBgImg(), response.getThemes());
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                    }
                });
    }
}
