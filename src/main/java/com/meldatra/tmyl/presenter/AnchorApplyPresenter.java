package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.bean.request.RealPersonRequest;
import com.meldatra.tmyl.bean.request.SmsCodeRequest;
import com.meldatra.tmyl.bean.request.VerifySmsCodeRequest;
import com.meldatra.tmyl.bean.response.ApplyAnchorResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.PersonalMediaResponse;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.vo.PhotoVO;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.AnchorApplyContract;
import com.meldatra.tmyl.model.AnchorApplyModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The anchor application: phone code (steps one and two), album photos, the real-person check
 * and the application itself.
 */
public class AnchorApplyPresenter extends BasePresenter<AnchorApplyContract.View2, AnchorApplyModel> {

    @Override
    protected BaseModel createModel() {
        return new AnchorApplyModel();
    }

    /** The current user's album for the picker, ending with the add tile. */
    public List<MediaChoseBean> getMediaList() {
        return toMediaList(UserManager.getInstance().getUserInfo().getAlbums());
    }

    static List<MediaChoseBean> toMediaList(List<PhotoVO> photos) {
        List<MediaChoseBean> mediaList = new ArrayList<>();
        if (photos != null) {
            for (PhotoVO photo : photos) {
                MediaChoseBean bean = new MediaChoseBean(photo.getUrl());
                bean.setInReview(photo.getInReview());
                mediaList.add(bean);
            }
        }
        MediaChoseBean addTile = new MediaChoseBean();
        addTile.setAddTag(true);
        mediaList.add(addTile);
        return mediaList;
    }

    public void loadUserInfo() {
        model.api.getUserInfo()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfo) {
                        UserManager.getInstance().updateUser(userInfo);
                        getView().showUserInfo(userInfo);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showUserInfoError(apiError.getErrorMsg());
                    }
                });
    }

    public void sendSmsCode(SmsCodeRequest request) {
        model.api.getSmsCode(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onSendSmsStart();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().onSendSmsSuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onSendSmsError(apiError.getErrorMsg());
                    }
                });
    }

    public void verifySmsCode(VerifySmsCodeRequest request) {
        model.api.verifySmsCode(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onVerifySmsStart();
                    }

                    @Override
                    public void onSuccess(String response) {
                        getView().onVerifySmsSuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onVerifySmsError(apiError.getErrorMsg());
                    }
                });
    }

    /** Uploads the photos not yet stored (local files), then adds each to the album in turn. */
    public void uploadPhotos(List<MediaChoseBean> photos) {
        final List<String> paths = new ArrayList<>();
        for (MediaChoseBean photo : photos) {
            if (!photo.isAddTag() && !photo.getImagePath().startsWith("http")) {
                paths.add(photo.getImagePath());
            }
        }
        model.api.getOssToken()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<OssToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onUploadStart();
                    }

                    @Override
                    public void onSuccess(OssToken token) {
                        AnchorUpload.upload((Context) getView(), token, paths, new AnchorUpload.Done() {
                            @Override
                            public void onUploaded(List<String> keys) {
                                addPhotos(keys);
                            }

                            @Override
                            public void onFailed(String message) {
                                uploadFailed(message);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        uploadFailed(apiError.getErrorMsg());
                    }
                });
    }

    private void uploadFailed(String message) {
        getView().onUploadError(message);
    }

    private void addPhotos(final List<String> keys) {
        if (keys.isEmpty()) {
            getView().showMediaList(getMediaList());
            return;
        }
        model.api.photosAdd(new MediaKeyRequest(keys.remove(0)))
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<PersonalMediaResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(PersonalMediaResponse response) {
                        UserManager.getInstance().getUserInfo().setAlbums(response.getAlbums());
                        addPhotos(keys);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        uploadFailed(apiError.getErrorMsg());
                    }
                });
    }

    public void deletePhoto(MediaKeyRequest request) {
        model.api.photosDelete(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<PersonalMediaResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onDeletePhotoStart();
                    }

                    @Override
                    public void onSuccess(PersonalMediaResponse response) {
                        UserManager.getInstance().getUserInfo().setAlbums(response.getAlbums());
                        getView().onDeletePhotoSuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onDeletePhotoError(apiError.getErrorMsg());
                    }
                });
    }

    public void verifyRealPerson(RealPersonRequest request) {
        model.api.getCheckVer(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<RealPersonVerResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onRealPersonVerStart();
                    }

                    @Override
                    public void onSuccess(RealPersonVerResponse response) {
                        getView().showRealPersonVer(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onRealPersonVerError(apiError.getErrorMsg());
                    }
                });
    }

    public void applyAnchor() {
        model.api.getApplyAnchorVerify()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ApplyAnchorResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onApplyAnchorStart();
                    }

                    @Override
                    public void onSuccess(ApplyAnchorResponse response) {
                        getView().showApplyAnchor(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onApplyAnchorError(apiError.getErrorMsg());
                    }
                });
    }
}
