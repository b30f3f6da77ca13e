/*
 * Backs a profile editing screen. It loads province and city picker data from a bundled asset,
 * fills fixed option lists for height, education and income, loads the current user's info, and
 * saves profile or avatar changes. Saving a profile with a file fetches an OSS token, uploads the
 * file under the user's id, then submits the profile with the uploaded key as avatar; without a
 * file it submits directly. Registration avatars take a separate path that uses a no-login token
 * and the SAPI service instead of the model. Successful saves store the returned user info in
 * UserManager and refresh the current user through RongCloudManager.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.Education;
import com.meldatra.tmyl.bean.emums.Income;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.other.JsonBean;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.request.UpdateAvatarRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.callback.OnSuccessCallback;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.VoiceSignatureEditContract;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.model.ProfileEditModel;
import com.meldatra.tmyl.utils.AreaDataUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProfileEditPresenter extends BasePresenter<VoiceSignatureEditContract.View2, ProfileEditModel> implements VoiceSignatureEditContract.Presenter {
    /**
     * Both area lists stay null until loadAreaData succeeds, so getProvinceList and getCityList
     * return null before then.
     */
    private List<List<String>> cityList;
    /**
     * The three option lists are created once and refilled in place. Each fill method clears
     * first, so repeated calls do not duplicate entries.
     */
    private List<String> heightList = new ArrayList<>();
    private List<Education> educationList = new ArrayList<>();
    private List<Income> incomeList = new ArrayList<>();
    private List<JsonBean> provinceList;

    @Override
    protected BaseModel createModel() {
        return new ProfileEditModel();
    }

    // Parses the bundled province/city asset into provinceList and cityList.
    public void loadAreaData() {
        // No scheduler is applied, so the asset is read on the calling thread and the lists are
        // set before subscribe returns. Any exception thrown while reading or applying the data
        // goes to onAreaLoadError instead of propagating.
        Observable.create(emitter -> {
            emitAreaData(emitter);
        }).subscribe(obj -> {
            applyAreaData((List) obj);
        }, e -> onAreaLoadError(e));
    }

    private void emitAreaData(io.reactivex.ObservableEmitter emitter) throws Exception {
        // The view must be a Context for this cast. A failure here, including a failed cast, ends
        // in onAreaLoadError.
        emitter.onNext(AreaDataUtils.readAreaData((Context) getView(), "province.json"));
        emitter.onComplete();
    }

    private void applyAreaData(List list) throws Exception {
        // The parsed result is expected to hold the province list at index 0 and the city lists at
        // index 1. A shorter list throws IndexOutOfBoundsException, which goes to onAreaLoadError.
        this.provinceList = (List) list.get(0);
        this.cityList = (List) list.get(1);
    }

    private void onAreaLoadError(Throwable th) throws Exception {
        // Only the view is notified. provinceList and cityList keep the values they had, which are
        // null after a first failed load.
        getView().onSignatureCleared();
    }

    public void fillHeightList() {
        this.heightList.clear();
        // The bounds are inclusive, giving 61 entries from "140" to "200" as strings.
        for (int i = 140; i <= 200; i++) {
            this.heightList.add(i + "");
        }
    }

    public void fillEducationList() {
        this.educationList.clear();
        this.educationList.add(Education._1);
        this.educationList.add(Education._2);
        this.educationList.add(Education._3);
        this.educationList.add(Education._4);
        this.educationList.add(Education._5);
    }

    public void fillIncomeList() {
        this.incomeList.clear();
        this.incomeList.add(Income._1);
        this.incomeList.add(Income._2);
        this.incomeList.add(Income._3);
        this.incomeList.add(Income._4);
        this.incomeList.add(Income._5);
    }

    public List<JsonBean> getProvinceList() {
        return this.provinceList;
    }

    public List<List<String>> getCityList() {
        return this.cityList;
    }

    public void saveProfile(final ChangeProfileRequest request, final File file) {
        // Without a file, the avatar is left as the caller set it and the profile goes straight to
        // submitProfile, skipping the token and upload.
        if (file == null) {
            submitProfile(request);
            return;
        }
        this.model.getOssToken().compose(RxSchedulers.applyMainSchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                uploadAvatarFile((OssToken) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                ProfileEditPresenter.this.getView().showSignatureError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Called as the token request starts. submitProfile calls it again when its own
                // request starts, so a save with a file reaches it twice.
                ProfileEditPresenter.this.getView().onSignatureRandomized();
            }

            public void uploadAvatarFile(OssToken ossToken) {
                StringBuilder sb = new StringBuilder();
                sb.append(UserManager.getInstance().getCurrentUser().getId());
                sb.append("/");
                // For user id 42 and file me.jpg, relativeKey is "42/me.jpg" and the upload goes
                // to "user/42/me.jpg".
                String fileName = file.getName();
                sb.append(fileName);
                final String relativeKey = sb.toString();
                StringBuilder objectKeyBuilder = new StringBuilder();
                objectKeyBuilder.append("user/");
                objectKeyBuilder.append(relativeKey);
                String objectKey = objectKeyBuilder.toString();
                OssUploader.upload((Context) ProfileEditPresenter.this.getView(), ossToken, file, objectKey, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        // Unlike the family presenters, the avatar is set as the bare relative key
                        // string rather than as a Media.
                        request.setAvatar(relativeKey);
                        submitProfile(request);
                    }

                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                        // Only one of the two exceptions is set by the OSS SDK
                        String message = serviceException != null ? serviceException.getMessage() : clientException.getMessage();
                        ProfileEditPresenter.this.getView().showSignatureError(message);
                    }
                });
            }
        });
    }

    public void loadUserInfo() {
        this.model.getUserInfo().compose(RxSchedulers.applyMainSchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                cacheUserInfo((UserInfoBean) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                ProfileEditPresenter.this.getView().showSignatureInfoError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Called as the user info request starts, before data or an error arrives.
                ProfileEditPresenter.this.getView().onSignatureSaveFailed();
            }

            public void cacheUserInfo(UserInfoBean userInfoBean) {
                UserManager.getInstance().saveUserInfo(userInfoBean);
                ProfileEditPresenter.this.getView().showSignatureUser(userInfoBean);
            }
        });
    }

    private void submitProfile(ChangeProfileRequest changeProfileRequest) {
        this.model.modifyProfile(changeProfileRequest).compose(RxSchedulers.applyMainSchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                // The response to a profile change is read as a UserInfoBean and stored as the
                // current user info.
                cacheUserInfo((UserInfoBean) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                ProfileEditPresenter.this.getView().showSignatureError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                ProfileEditPresenter.this.getView().onSignatureRandomized();
            }

            public void cacheUserInfo(UserInfoBean userInfoBean) {
                UserManager.getInstance().saveUserInfo(userInfoBean);
                // The order is UserManager first, then the RongCloudManager refresh, then the
                // view, so refreshCurrentUserInfo runs after the new info is stored.
                RongCloudManager.getInstance().refreshCurrentUserInfo();
                ProfileEditPresenter.this.getView().onSignatureSaved();
            }
        });
    }

    public void uploadRegAvatar(final File file) {
        // A null file ends the call with no request and no view callback.
        if (file == null) {
            return;
        }
        // This path takes its token from getOssTokenNoLogin through ServiceFactory rather than
        // from the model. It needs no current user, since the key is built without a user id.
        ServiceFactory.getInstance().create(SAPI.class).getOssTokenNoLogin().compose(RxSchedulers.applyMainSchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                uploadAvatarFile((OssToken) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                com.orhanobut.logger.Logger.e(apiError.getErrorMessage());
                ProfileEditPresenter.this.getView().showSignatureError(apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                ProfileEditPresenter.this.getView().onSignatureRandomized();
            }

            public void uploadAvatarFile(OssToken ossToken) {
                StringBuilder sb = new StringBuilder();
                // For file face.png, the relative key is "regAvatar/face.png" and the object key
                // is "user/regAvatar/face.png".
                sb.append("regAvatar/");
                String fileName = file.getName();
                sb.append(fileName);
                final String relativeKey = sb.toString();
                StringBuilder objectKeyBuilder = new StringBuilder();
                objectKeyBuilder.append("user/");
                objectKeyBuilder.append(relativeKey);
                String objectKey = objectKeyBuilder.toString();
                // The upload Context comes from ActivityStack's current activity rather than from
                // the view, though the token request above still casts the view to
                // LifecycleProvider.
                OssUploader.upload(ActivityStack.getInstance().currentActivity(), ossToken, file, objectKey, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        // The uploaded key is sent as an IMAGE Media through submitAvatar, which
                        // is public and can also be called directly with a ready request.
                        submitAvatar(new UpdateAvatarRequest(new Media(relativeKey, MediaType.IMAGE)));
                    }

                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                        // Only one of the two exceptions is set by the OSS SDK
                        String message = serviceException != null ? serviceException.getMessage() : clientException.getMessage();
                        // On an upload failure this logs and reports the error to the view.
                        com.orhanobut.logger.Logger.e(message);
                        ProfileEditPresenter.this.getView().showSignatureError(message);
                    }
                });
            }
        });
    }

    public void submitAvatar(UpdateAvatarRequest updateAvatarRequest) {
        ServiceFactory.getInstance().create(SAPI.class).updateAvatar(updateAvatarRequest).compose(RxSchedulers.applyMainSchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onApiError(ApiError apiError) {
                ProfileEditPresenter.this.getView().showSignatureError(apiError.getErrorMessage());
            }

            @Override
            public void onNext(Object obj) {
                // On success, the current user is first refreshed in RongCloudManager, then
                // UserManager reloads user info tied to the view's lifecycle. onSignatureSaved is
                // called only once that reload reports success.
                RongCloudManager.getInstance().refreshCurrentUserInfo();
                UserManager.getInstance().refreshUserInfo((com.trello.rxlifecycle2.LifecycleProvider) ProfileEditPresenter.this.getView(), new OnSuccessCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        onUserInfoCached((UserInfoBean) obj);
                    }

                    public void onUserInfoCached(UserInfoBean userInfoBean) {
                        ProfileEditPresenter.this.getView().onSignatureSaved();
                    }
                });
            }

            // No start callback is sent, so the view sees this request only through
            // showSignatureError or the later onSignatureSaved.
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

            }
        });
    }
}
