/*
 * Manages the user's photo album: uploads a new photo, deletes one, and turns the returned album
 * into list items for the view. An upload runs in three stages: fetch an OSS token, put the file
 * into object storage, then register its key with the server through addPhoto. After a successful
 * add or delete, the server's album replaces the one on the cached user, which is then saved.
 * Every request is bound to the view's activity lifecycle, and the upload also casts the view to
 * Context, so the view must be both.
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
import com.comm.lib.rx.api.ApiObserver;
import com.comm.lib.rx.util.RxUtils;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.PersonalMediaResponse;
import com.meldatra.tmyl.bean.vo.PhotoVO;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MediaContract;
import com.meldatra.tmyl.remote.MediaModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPresenter extends MvpPresenter<MediaContract.MediaView, MediaModel>
        implements MediaContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new MediaModel();
    }

    /**
     * Keeps the photos' order and review flags; a null or empty list still yields one item, the
     * add entry, so the add button always comes last. With two photos the result has three items.
     */
    public List<MediaChoseBean> buildMediaList(List<PhotoVO> photos) {
        List<MediaChoseBean> mediaList = new ArrayList<>();
        if (photos != null) {
            for (PhotoVO photo : photos) {
                MediaChoseBean mediaChoseBean = new MediaChoseBean(photo.getUrl());
                mediaChoseBean.setInReview(photo.getInReview());
                mediaList.add(mediaChoseBean);
            }
        }
        // trailing entry that shows the "add" button
        MediaChoseBean addChoseBean = new MediaChoseBean();
        addChoseBean.setAddTag(true);
        mediaList.add(addChoseBean);
        return mediaList;
    }

    public void uploadPhoto(final String photoPath) {
        model.getOssToken()
                .compose(RxUtils.bindToActivity((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<OssToken>() {
                    @Override
                    public void onError(ApiError error) {
                        getView().onUploadFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Fires once per upload; the later addPhoto stage does nothing on
                        // subscribe, so the view sees a single start for the whole chain.
                        getView().onUploadStart();
                    }

                    @Override
                    public void onSuccess(OssToken ossToken) {
                        final File photoFile = new File(photoPath);
                        // Example: for user id 42 and path /sdcard/a.jpg, key is 42/a.jpg and the
                        // storage path is user/42/a.jpg; only the key, without the user/ prefix,
                        // is sent to the server afterwards.
                        final String key = UserManager.getInstance().getUser().getId() + "/" + photoFile.getName();
                        final String path = "user/" + key;
                        OssUploader.upload((Context) getView(), ossToken, photoFile, path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                addPhoto(new MediaKeyRequest(key));
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                // Prefers the service exception's message, then the client
                                // exception's, and passes null when neither exception is present.
                                getView().onUploadFailed(serviceException != null ? serviceException.getMessage()
                                        : (clientException != null ? clientException.getMessage() : null));
                            }
                        });

                    }
                });

    }

    /**
     * Second stage of an upload, called only after the file is in storage; a failure here is
     * reported through onUploadFailed, the same as a failed token or storage step.
     */
    private void addPhoto(MediaKeyRequest context) {
        model.photosAdd(context)
                .compose(RxUtils.bindToActivity((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<PersonalMediaResponse>() {

                    @Override
                    public void onError(ApiError error) {
                        getView().onUploadFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(PersonalMediaResponse personalMediaResponse) {
                        getView().onAddPhotoSuccess(buildMediaList(personalMediaResponse.getAlbums()));
                        // The view gets the rebuilt list first; the cached user is updated and
                        // saved afterwards.
                        saveAlbums(personalMediaResponse);
                    }
                });
    }

    /**
     * The key in mediaKeyRequest names the photo to remove; on success the server's remaining
     * album is rebuilt into list items and cached, just as after an add.
     */
    public void deletePhoto(MediaKeyRequest mediaKeyRequest) {
        model.photosDelete(mediaKeyRequest)
                .compose(RxUtils.bindToActivity((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ApiObserver<PersonalMediaResponse>() {

                    @Override
                    public void onError(ApiError error) {
                        getView().onDeletePhotoFailed(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onDeletePhotoStart();
                    }

                    @Override
                    public void onSuccess(PersonalMediaResponse personalMediaResponse) {
                        getView().onDeletePhotoSuccess(buildMediaList(personalMediaResponse.getAlbums()));
                        saveAlbums(personalMediaResponse);
                    }
                });
    }

    private void saveAlbums(PersonalMediaResponse personalMediaResponse) {
        // Set before saveUser so the saved copy holds the new album; getUser() is dereferenced, so
        // a user must be logged in.
        UserManager.getInstance().getUser().setAlbums(personalMediaResponse.getAlbums());
        UserManager.getInstance().saveUser();
    }
}
