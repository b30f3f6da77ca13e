/*
 * Backs a profile screen: it loads province and city lists from a bundled asset, fetches task
 * info, saves profile edits, and adds or deletes album photos. An avatar change and a photo add
 * follow the same chain. It fetches an OSS token, uploads the file to "user/<userId>/<fileName>",
 * and only after the upload succeeds sends the key "<userId>/<fileName>" to the API. After a
 * profile save or an album change, the returned data is written into UserManager's cached user
 * info. The view is cast both to Context and to LifecycleProvider, so it must be both.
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
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.other.JsonBean;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.PersonalMediaResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.response.UserInfoTaskDataVO;
import com.meldatra.tmyl.bean.vo.PhotoVO;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.UserTaskContract;
import com.meldatra.tmyl.remote.UserProfileApi;
import com.meldatra.tmyl.utils.AssetUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserProfilePresenter extends BasePresenter<UserTaskContract.View2, UserProfileApi>
        implements UserTaskContract.BaseView {

    public void loadAreaData() {
        // No schedulers are applied, so by RxJava's default the asset is read and the callbacks
        // run on the calling thread before this method returns.
        Observable.create(this::readAreaJson)
                .subscribe(this::onAreaLoaded, this::onAreaLoadError);
    }

    private void readAreaJson(ObservableEmitter<List> emitter) throws Exception {
        // Emits the whole result of readAsset as one list; onAreaLoaded expects provinces at index
        // 0 and city lists at index 1.
        emitter.onNext(AssetUtils.readAsset((Context) getView(), "province.json"));
        emitter.onComplete();
    }

    private void onAreaLoaded(List list) throws Exception {
        // These casts are unchecked because of erasure, so a list holding other element types is
        // not caught here, only later when its elements are read.
        provinceList = (List<JsonBean>) list.get(0);
        cityList = (List<List<String>>) list.get(1);
    }

    private void onAreaLoadError(Throwable throwable) throws Exception {
        // On failure both lists keep their previous values, which are null if no load has ever
        // succeeded.
        getView().showMediaEmpty();
    }

    /**
     * Null until loadAreaData succeeds, so getProvinceList and getCityList can return null.
     */
    private List<JsonBean> provinceList;

    private List<List<String>> cityList;

    public List<JsonBean> getProvinceList() {
        return provinceList;
    }

    public List<List<String>> getCityList() {
        return cityList;
    }

    @Override
    protected BaseModel createModel() {
        return new UserProfileApi();
    }

    /**
     * Builds one entry per photo, in order, copying its URL and review flag, then always appends
     * one extra entry marked with the add tag. Example: two photos give three entries, the last
     * being the add entry; a null or empty list gives just the add entry.
     */
    public List<MediaChoseBean> toMediaChoseList(List<PhotoVO> photos) {
        List<MediaChoseBean> mediaChoseBeans = new ArrayList<>();
        if (photos != null) {
            for (PhotoVO photo : photos) {
                MediaChoseBean mediaChoseBean = new MediaChoseBean(photo.getUrl());
                mediaChoseBean.setInReview(photo.getInReview());
                mediaChoseBeans.add(mediaChoseBean);
            }
        }
        // Add a button.
        MediaChoseBean choseBean = new MediaChoseBean();
        choseBean.setAddTag(true);
        mediaChoseBeans.add(choseBean);
        return mediaChoseBeans;
    }

    public void loadUserInfoTask() {
        model.getUserInfoTaskData()
                .compose(RxSchedulers.ioToMain((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<UserInfoTaskDataVO>() {
                    @Override
                    public void onNext(UserInfoTaskDataVO data) {
                        handleTaskInfo(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showMediaError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().hideTaskEmpty();
                    }

                    private void handleTaskInfo(UserInfoTaskDataVO dataVO) {
                        getView().showUserTaskInfo(dataVO);
                    }
                });
    }

    /**
     * A null iconFile skips the token and upload entirely and saves the profile at once. Otherwise
     * the profile is saved only after the avatar upload succeeds, and a failed upload never saves
     * the other edits.
     */
    public void updateProfile(ChangeProfileRequest profileRequest, File iconFile) {
        if (iconFile == null) {
            saveProfile(profileRequest);
            return;
        }
        model.getOssToken().compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<OssToken>() {
                    @Override
                    public void onNext(OssToken data) {
                        handleOssToken(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showTaskError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showMediaLoading();
                    }

                    private void handleOssToken(OssToken ossToken) {
                        // Example: user id 42 and file a.jpg give the key "42/a.jpg"
                        // (File.separator is "/" on Android) and the object path "user/42/a.jpg";
                        // only the key is sent to the profile API.
                        final String iconKey = UserManager.getInstance().getUserInfo().getId() +
                                File.separator + iconFile.getName();
                        String iconPath = "user/" + iconKey;
                        OssUploader.upload((Context) getView(), ossToken, iconFile, iconPath,
                                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        // The caller's request object is changed in place, so its
                                        // avatar field holds the new key after this point.
                                        profileRequest.setAvatar(iconKey);
                                        saveProfile(profileRequest);
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                        // Shows the service exception's message when there is one,
                                        // otherwise the client exception's message.
                                        getView().showTaskError(serviceException != null
                                                ? serviceException.getMessage() : clientException.getMessage());
                                    }
                                });
                    }
                });
    }

    /**
     * Called by both branches of updateProfile. On success the returned user info replaces the
     * cached one in UserManager, then RongCloud is asked to refresh the current user, then the
     * loading state is hidden.
     */
    private void saveProfile(ChangeProfileRequest profileRequest) {
        model.modifyProfile(profileRequest)
                .compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<UserInfoBean>() {
                    @Override
                    public void onNext(UserInfoBean data) {
                        handleProfileSaved(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showTaskError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showMediaLoading();
                    }

                    private void handleProfileSaved(UserInfoBean infoBean) {
                        UserManager.getInstance().updateUserInfo(infoBean);
                        RongCloudManager.getInstance().refreshCurrentUserInfo();
                        getView().hideMediaLoading();
                    }
                });
    }

    /**
     * The path is a local file path. The file is uploaded with the same "user/<userId>/<fileName>"
     * scheme as the avatar, and only its key is then registered through addPhoto.
     */
    public void uploadMedia(String path) {
        model.getOssToken().compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<OssToken>() {
                    @Override
                    public void onNext(OssToken data) {
                        handleOssToken(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showSubmitError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showTaskEmpty();
                    }

                    private void handleOssToken(OssToken ossToken) {
                        File file = new File(path);
                        final String key = UserManager.getInstance().getUserInfo().getId() + File.separator + file.getName();
                        String ossPath = "user/" + key;
                        OssUploader.upload((Context) getView(), ossToken, file, ossPath,
                                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        // Runs from the OSS completion callback, so the photo is
                                        // registered only after the file is stored.
                                        addPhoto(new MediaKeyRequest(key));
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientException,
                                                          ServiceException serviceException) {
                                        getView().showSubmitError(serviceException != null
                                                ? serviceException.getMessage() : clientException.getMessage());
                                    }
                                });
                    }
                });
    }

    /**
     * The response carries the album list, which is converted, with its trailing add entry, and
     * handed to appendMediaList, then cached on the user info.
     */
    private void addPhoto(MediaKeyRequest request) {
        model.photosAdd(request)
                .compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<PersonalMediaResponse>() {
                    @Override
                    public void onNext(PersonalMediaResponse data) {
                        handleMediaAdded(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showSubmitError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    private void handleMediaAdded(PersonalMediaResponse response) {
                        getView().appendMediaList(toMediaChoseList(response.getAlbums()));
                        cacheMedia(response);
                    }
                });
    }

    /**
     * Unlike addPhoto, success passes the converted album list to showMediaList, and failures go
     * to showUploadError.
     */
    public void deletePhoto(MediaKeyRequest request) {
        model.photosDelete(request)
                .compose(RxSchedulers.ioToMainBound((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<PersonalMediaResponse>() {
                    @Override
                    public void onNext(PersonalMediaResponse data) {
                        handleMediaDeleted(data);
                    }

                    @Override
                    public void onFail(ApiError apiError) {
                        getView().showUploadError(apiError.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showTaskLoading();
                    }

                    private void handleMediaDeleted(PersonalMediaResponse response) {
                        getView().showMediaList(toMediaChoseList(response.getAlbums()));
                        cacheMedia(response);
                    }
                });
    }

    // Cache the media.
    private void cacheMedia(PersonalMediaResponse response) {
        // Requires a cached user info object. The album list on it is replaced with the server's
        // list, then saveUserInfo is called, so later readers of UserManager see the change.
        UserManager.getInstance().getUserInfo().setAlbums(response.getAlbums());
        UserManager.getInstance().saveUserInfo();
    }

}
