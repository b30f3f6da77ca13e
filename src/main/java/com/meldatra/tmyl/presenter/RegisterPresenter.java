/*
 * Handles registration. It loads registration info for a phone and gender, then saves the form. If
 * an avatar file is given, the file is first uploaded to OSS with a token fetched without login.
 * The user returned by the save decides whether the user is stored and which view call follows.
 * The class also holds picker data for the profile screen (ages 18 to 75, heights, educations,
 * incomes, provinces and cities) and listens for a single Tencent location fix.
 */
package com.meldatra.tmyl.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.RegInfoRequest;
import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.RegInfoResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.RegisterContract;
import com.meldatra.tmyl.remote.RegisterModel;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RegisterPresenter extends BasePresenter<RegisterContract.View2, RegisterModel> implements RegisterContract.BaseView,
        TencentLocationListener {

    /**
     * Filled by fillAgeList, which appends without clearing, so each call adds another 58 entries.
     */
    private List<String> ageList;

    /** Picker options of the perfect-info screen, which fills heights, educations and incomes. */
    public final List<String> heights = new ArrayList<>();
    public final List<com.meldatra.tmyl.bean.emums.Education> educations = new ArrayList<>();
    public final List<com.meldatra.tmyl.bean.emums.Income> incomes = new ArrayList<>();
    /** The provinces and, per province, its city names; initData reads them. */
    public List<com.meldatra.tmyl.bean.other.JsonBean> provinces = new ArrayList<>();
    public List<List<String>> cities = new ArrayList<>();
    /** The location request of a registration screen while its updates run. */
    public com.tencent.map.geolocation.TencentLocationRequest locationRequest;

    public RegisterPresenter( ) {
        ageList = new ArrayList<>();
    }

    @Override
    protected BaseModel createModel() {
        return new RegisterModel();
    }

    @Override
    public void fillAgeList() {
        // Inclusive bounds give 58 strings, "18" through "75".
        for (int i = 18; i <= 75; i++) {
            ageList.add(i + "");
        }
    }

    @Override
    public List<String> getAgeList() {
        // Returns the live list, which stays empty until fillAgeList runs.
        return ageList;
    }

    @Override
    public void loadRegInfo(String phone, Gender gender) {
        // Built from the phone and gender; the reply goes to showRegInfo and failures to
        // showRegisterError.
        RegInfoRequest request = new RegInfoRequest(phone, gender);
        model.getRegInfo(request)
                .compose(RxSchedulers.bindLifecycleWithDialog((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onRegInfo((RegInfoResponse) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showRegisterError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    public void onRegInfo(RegInfoResponse response) {
                        getView().showRegInfo(response);
                    }
                });
    }

    @Override
    public void saveRegInfo(final SaveRegRequest request, final File avatarFile) {
        // A local avatar needs an OSS token before it can upload; without a file the form is
        // submitted directly.
        if (avatarFile != null) {
            model.getOssTokenNoLogin()
                    .compose(RxSchedulers.bindLifecycleWithDialog((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                    .subscribe(new ResponseObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            uploadAvatar((OssToken) o);
                        }

                        @Override
                        public void onFailure(ApiError error) {
                            // A token failure passes the server's message and code to the view.
                            getView().showRegisterCode(error.getErrorMessage(), error.getCode());
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            getView().showRegisterEmpty();
                        }


                        public void uploadAvatar(OssToken result) {
                            String fileName = avatarFile.getName();
                            // The stored avatar path is regAvatar/ plus the file name, e.g.
                            // regAvatar/a.jpg, while the upload key adds user/ in front:
                            // user/regAvatar/a.jpg.
                            String ossPath = "regAvatar/" + fileName;
                            String ossUploadPath = "user/" + ossPath;
                            OssUploader.upload(ActivityStack.getInstance().currentActivity()
                                    , result, avatarFile, ossUploadPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest putRequest, PutObjectResult putResult) {
                                    // The request records the path without the user/ prefix.
                                    request.setAvatar(new Media(ossPath, MediaType.IMAGE));
                                    // Submission waits for the upload to succeed, so a failed
                                    // upload never saves the form.
                                    submitRegInfo(request);
                                }

                                @Override
                                public void onFailure(PutObjectRequest putRequest, ClientException clientExcepion, ServiceException serviceException) {
                                    // 网络等客户端错误时 serviceException 为空
                                    String message = serviceException != null ? serviceException.getMessage()
                                            : (clientExcepion != null ? clientExcepion.getMessage() : null);
                                    // -1 stands in for the missing server code; the message is
                                    // null when both exceptions are null.
                                    getView().showRegisterCode(message, -1);
                                }
                            });
                        }
                    });
        } else {
            submitRegInfo(request);
        }
    }

    private void submitRegInfo(SaveRegRequest request) {
        model.saveReg(request)
                .compose(RxSchedulers.bindLifecycleWithDialog((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleUserInfo((UserInfoBean) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showRegisterCode(error.getErrorMessage(), error.getCode());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Runs at subscribe, before the save result.
                        getView().showRegisterEmpty();
                    }


                    public void handleUserInfo(UserInfoBean userInfo) {
                        // The jump flag is checked first, so it wins when a face check is also
                        // needed. In that case the user is saved and showRegisterLoading is
                        // called. A needed face check alone hands the unsaved user to the view.
                        // Otherwise the user is saved and the loading state is hidden.
                        if (userInfo.isJumpFaceVerify()) {  //是否需要直达人脸认证页面
                            UserManager.getInstance().saveUser(userInfo);
                            getView().showRegisterLoading();
                        } else if (userInfo.getFaceVerifyResponse() != null && userInfo.getFaceVerifyResponse().isNeedFaceVer()) {  //注册成功后人脸认证检查
                            getView().showFaceVerifyResult(userInfo.getFaceVerifyResponse(), userInfo);
                        } else {
                            UserManager.getInstance().saveUser(userInfo);
                            getView().hideRegisterLoading();
                        }
                    }
                });
    }

    /**
     * Registers with the form of a login of the given type: a WeChat registration without a
     * local head picture keeps the WeChat avatar (avatarKey).
     */
    public void register(SaveRegRequest request, String type, String avatarKey, File headFile) {
        // Only a WeChat sign-up with no local picture and a non-null key reuses the key as the
        // avatar; with a head file, the upload sets the avatar instead.
        if (headFile == null && "wechat".equals(type) && avatarKey != null) {
            request.setAvatar(new Media(avatarKey, MediaType.IMAGE));
        }
        // A null headFile makes saveRegInfo submit directly, without a token or upload.
        saveRegInfo(request, headFile);
    }

    /** The perfect-info screen's location: one fix fills its place. */
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // Updates are removed before anything else, so only one fix is handled per request,
        // whether it succeeded or not.
        TencentLocationManager.getInstance(getContext()).removeUpdates(this);
        // A failed fix, or a view that is not a RegisterContract.View, gets no callback.
        if (error == TencentLocation.ERROR_OK && getView() instanceof RegisterContract.View) {
            ((RegisterContract.View) getView()).onLocationSuccess(location.getProvince(), location.getCity(),
                    location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    /** Reads the province/city list of the area asset for the place picker. */
    @SuppressWarnings("unchecked")
    public void initData() {
        Object v = getView();
        try {
            // Index 0 holds the province beans and index 1 the city lists for each province.
            List<Object> area = com.meldatra.tmyl.utils.AssetUtils.readAsset(getContext(), "province.json");
            provinces = (List<com.meldatra.tmyl.bean.other.JsonBean>) area.get(0);
            cities = (List<List<String>>) area.get(1);
        } catch (Exception e) {
            if (v instanceof RegisterContract.View) {
                ((RegisterContract.View) v).onProvinceInitFail();
            }
        }
    }
}
