/*
 * Runs the home screen's background checks: it reports one location fix to the server, shows popup
 * notices once per user, loads the WeChat app id, and runs room, fate-day, beauty-app,
 * teenage-mode, user-limit and invite-code checks, plus a fate-day greeting. The presenter
 * registers itself as a TencentLocationListener; startLocationUpdates starts updates, and
 * onLocationChanged sends a successful fix through registerLbs and then unregisters. Most other
 * methods subscribe to one HomeModel observable composed with an RxSchedulers transformer tied to
 * the view, then pass the response to a HomePopupContract.View2 callback and log or ignore errors.
 * Popup notices record what was shown in SharedPrefsUtil, and the WeChat check reads its stored
 * app id there.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.storage.SharedPrefsUtil;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.meldatra.tmyl.bean.request.FateDaySayHelloRequest;
import com.meldatra.tmyl.bean.request.LbsLocationRequest;
import com.meldatra.tmyl.bean.response.CheckBeautyAppResponse;
import com.meldatra.tmyl.bean.response.CheckShowInviteCodeResponse;
import com.meldatra.tmyl.bean.response.FateDayResponse;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.meldatra.tmyl.bean.response.PopupNoticeResponse;
import com.meldatra.tmyl.bean.response.RoomCheckResponse;
import com.meldatra.tmyl.bean.response.UserLimitResponse;
import com.meldatra.tmyl.bean.response.WxConfigResponse;
import com.meldatra.tmyl.bean.vo.PopupNoticeVO;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.HomePopupContract;
import com.meldatra.tmyl.remote.HomeModel;

/**
 * Also acts as the location listener, so the same instance receives onLocationChanged and
 * onStatusUpdate for the requests it starts.
 */
public class HomePresenter3 extends BasePresenter<HomePopupContract.View2, HomeModel> implements TencentLocationListener, HomePopupContract.ViewBase {
    /**
     * Holds the request built by the most recent startLocationUpdates call; it is replaced on each
     * call.
     */
    private TencentLocationRequest locationRequest;

    @Override
    protected BaseModel createModel() {
        return new HomeModel();
    }

    /**
     * Requires the view to be a Context, since the cast passes it to TencentLocationManager. Any
     * exception thrown while creating or registering the request, including a failed cast, is
     * logged through LogManager and swallowed.
     */
    public void startLocationUpdates() {
        try {
            // 创建定位请求
            locationRequest = TencentLocationRequest.create();
            locationRequest.setRequestLevel(3);
            int error = TencentLocationManager.getInstance((Context) getView()).requestLocationUpdates(locationRequest, this);
            // A nonzero return code is only logged with its value; there is no retry.
            if (error != 0) {
                Logger.e("location error,error code = " + error);
            }
        } catch (Exception e) {
            LogManager.logError(e.getMessage());
        }

    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Only a successful fix builds the request; it carries latitude, longitude, province and
        // city from the fix.
        if (error == TencentLocation.ERROR_OK) {
            LbsLocationRequest request = new LbsLocationRequest();
            request.setLat(tencentLocation.getLatitude());
            request.setLng(tencentLocation.getLongitude());
            request.setProvince(tencentLocation.getProvince());
            request.setCity(tencentLocation.getCity());
            // The upload is skipped if the view is already gone, because the transformer needs the
            // view as its lifecycle provider.
            if (getView() != null) {
                mModel.registerLbs(request)
                        .compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView()))
                        .doOnError(HomePresenter3::logError)
                        .subscribe(HomePresenter3::onLbsRegistered);
            }
        }
        // Updates are removed after every callback, including failed ones, so each
        // startLocationUpdates call leads to at most one upload attempt.
        TencentLocationManager.getInstance((Context) getView()).removeUpdates(this);
    }

    /**
     * Deliberate no-op consumer: the server's reply to the location upload is discarded.
     */
    private static void onLbsRegistered(String result) throws Exception {

    }

    private static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }


    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    /**
     * Fetches the popup notices and shows each one that this user has not seen before; errors are
     * only logged.
     */
    public void loadPopupNotice() {
        mModel.popupNotice()
                .compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<PopupNoticeResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }

                    @Override
                    public void onError(ApiError error) {
                        Logger.e(error.getMessage());
                    }

                    @Override
                    public void onSuccess(PopupNoticeResponse response) {
                        // A null response, a null list or an empty list shows nothing.
                        if (response != null && response.getList() != null && response.getList().size() > 0) {
                            for (PopupNoticeVO notice : response.getList()) {
                                // The key joins the user id and notice id with no separator; for
                                // example, user id 12 and notice id 5 give "sp.notice.125". The
                                // default of true means a notice with no stored flag is treated as
                                // unseen.
                                String haveShow = "sp.notice." + UserManager.getInstance().getUser().getId() + notice.getId();
                                if (SharedPrefsUtil.getInstance().getBoolean(haveShow, true)) {
                                    getView().showPopupNotice(notice);
                                    // The flag is set to false right after showing, so later loads
                                    // skip this notice for this user; several unseen notices in
                                    // one response are each shown in list order.
                                    SharedPrefsUtil.getInstance().putBoolean(haveShow, false);
                                }
                            }
                        }
                    }
                });
    }

    public void loadWechatConfig() {
        // The request runs only when no app id is stored under WECHAT_APPID; once one is present,
        // this method does nothing.
        if (TextUtils.isEmpty(SharedPrefsUtil.getInstance().getString("WECHAT_APPID", ""))) {
            mModel.getWxConfig().compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView())).subscribe(new ResponseObserver<WxConfigResponse>() {
                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable b) {

                }

                @Override
                public void onError(ApiError error) {
                    Logger.e(error.getMessage());
                }

                @Override
                public void onSuccess(WxConfigResponse wxConfigResponse) {
                    // A null response is ignored; otherwise the app id is saved through
                    // ShareManager, and the view is not notified.
                    if (wxConfigResponse != null) {
                        ShareManager.getInstance().saveWechatAppId(wxConfigResponse.getAppId());
                    }
                }
            });
        }
    }

    /**
     * Room check: errors are only logged, and a successful response is passed unchanged to
     * showRoomCheck.
     */
    public void checkRoom() {
        mModel.roomCheck().compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView())).subscribe(new ResponseObserver<RoomCheckResponse>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {

            }

            @Override
            public void onError(ApiError error) {
                Logger.e(error.getMessage());

            }

            @Override
            public void onSuccess(RoomCheckResponse cResp) {
                getView().showRoomCheck(cResp);
            }
        });
    }

    public void loadFateDay() {
        // The request is sent only when the user does not hide all prices and the app is not in
        // live audit mode; otherwise there is no request and no view callback.
        if (!UserManager.getInstance().getUser().isHideAllPrice() && !AppConfig.getInstance().isLiveAuditMode()) {
            mModel.getFateDay()
                    .compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView()))
                    .subscribe(new ResponseObserver<FateDayResponse>() {
                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        }

                        @Override
                        public void onError(ApiError error) {
                        }

                        @Override
                        public void onSuccess(FateDayResponse fateDayResponse) {
                            getView().showFateDay(fateDayResponse);
                        }
                    });
        }
    }

    /**
     * Sends a fate-day greeting; success only calls onLoadEnd, and errors are ignored.
     */
    public void sayHello(FateDaySayHelloRequest request) {
        mModel.fateDaySayHello(request).compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView())).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {

            }

            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(Object data) {
                getView().onLoadEnd();
            }
        });
    }

    /**
     * This method and the three below use RxSchedulers.transformer rather than the
     * backgroundTransformer used by the methods above. Here errors are ignored and only success
     * reaches the view.
     */
    public void checkBeautyApp() {
        mModel.checkBeautyAppByPkgName().compose(RxSchedulers.transformer((LifecycleProvider) getView())).subscribe(new ResponseObserver<CheckBeautyAppResponse>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {

            }

            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(CheckBeautyAppResponse checkBeautyAppResponse) {
                getView().showBeautyAppCheck(checkBeautyAppResponse);
            }
        });
    }

    /**
     * The teenage-mode state goes to showNonageMode on success; failures leave the view untouched.
     */
    public void loadTeenageModeState() {
        mModel.getTeenageModeState().compose(RxSchedulers.transformer((LifecycleProvider) getView())).subscribe(new ResponseObserver<NonageModeStateResponse>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {

            }

            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(NonageModeStateResponse data) {
                getView().showNonageMode(data);
            }
        });
    }

    /**
     * User-limit check: errors go to LogManager, and a successful response goes to showUserLimit.
     */
    public void loadUserLimit() {
        mModel.getUserLimit().compose(RxSchedulers.transformer((LifecycleProvider) getView())).subscribe(new ResponseObserver<UserLimitResponse>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {

            }

            @Override
            public void onError(ApiError error) {
                LogManager.logError(error.getMessage());

            }

            @Override
            public void onSuccess(UserLimitResponse userLimitResponse) {
                getView().showUserLimit(userLimitResponse);
            }
        });
    }

    /**
     * Invite-code visibility check: errors go to LogManager, and a successful response goes to
     * showInviteCodeCheck.
     */
    public void checkShowInviteCode2() {
        mModel.checkShowInviteCode().compose(RxSchedulers.transformer((LifecycleProvider) getView())).subscribe(new ResponseObserver<CheckShowInviteCodeResponse>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {

            }

            @Override
            public void onError(ApiError error) {
                LogManager.logError(error.getMessage());

            }

            @Override
            public void onSuccess(CheckShowInviteCodeResponse response) {
                getView().showInviteCodeCheck(response);
            }
        });
    }
}
