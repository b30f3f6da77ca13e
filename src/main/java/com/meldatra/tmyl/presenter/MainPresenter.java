package com.meldatra.tmyl.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.storage.SharedPrefsUtil;
import com.meldatra.tmyl.bean.request.BaseRequest;
import com.meldatra.tmyl.bean.request.LbsLocationRequest;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.PopupNoticeResponse;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.bean.response.WxConfigResponse;
import com.meldatra.tmyl.bean.vo.PopupNoticeVO;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MainContract;
import com.meldatra.tmyl.remote.HomeModel;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import io.reactivex.disposables.Disposable;

/**
 * Start-up jobs of the main screen. They run in the background: a failure only leaves its dialog
 * out.
 */
public class MainPresenter extends BasePresenter<MainContract.View, HomeModel> implements TencentLocationListener {

    @Override
    protected BaseModel createModel() {
        return new HomeModel();
    }

    public void checkIn() {
        model.checkInClick()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new Quiet<CheckInResponse>() {
                    @Override
                    public void onSuccess(CheckInResponse response) {
                        getView().showCheckInResult(response);
                    }
                });
    }

    public void checkVersion() {
        model.checkVersion(new BaseRequest())
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new Quiet<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean update) {
                        getView().showUpdate(update);
                    }
                });
    }

    /** Asks for the WeChat app id while none is stored. */
    public void registerWeChat() {
        if (!TextUtils.isEmpty(SharedPrefsUtil.getInstance().getString("WECHAT_APPID", ""))) {
            return;
        }
        model.getWxConfig()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new Quiet<WxConfigResponse>() {
                    @Override
                    public void onSuccess(WxConfigResponse config) {
                        ShareManager.getInstance().saveWechatAppId(config.getAppId());
                    }
                });
    }

    /** Each notice shows once per user on this device. */
    public void homePopup() {
        model.popupNotice()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new Quiet<PopupNoticeResponse>() {
                    @Override
                    public void onSuccess(PopupNoticeResponse response) {
                        if (response.getList() == null) {
                            return;
                        }
                        for (PopupNoticeVO notice : response.getList()) {
                            String shownKey = "sp.notice." + UserManager.getInstance().getUser().getId() + notice.getId();
                            if (SharedPrefsUtil.getInstance().getBoolean(shownKey, true)) {
                                getView().showPopupNotice(notice);
                                SharedPrefsUtil.getInstance().putBoolean(shownKey, false);
                            }
                        }
                    }
                });
    }

    /** Shows the user's matchmaker when one is assigned. */
    public void matchMaker() {
        model.matchMaker()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new Quiet<MatchmakerResponse>() {
                    @Override
                    public void onSuccess(MatchmakerResponse matchmaker) {
                        if (matchmaker != null && !TextUtils.isEmpty(matchmaker.getId())) {
                            getView().showMatchmaker(matchmaker);
                        }
                    }
                });
    }

    /** One fix is taken and registered as the user's location. */
    public void startLocationUpdates() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);
        TencentLocationManager.getInstance((Context) getView()).requestLocationUpdates(request, this);
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        TencentLocationManager.getInstance((Context) getView()).removeUpdates(this);
        if (error != TencentLocation.ERROR_OK || getView() == null) {
            return;
        }
        LbsLocationRequest request = new LbsLocationRequest();
        request.setLat(location.getLatitude());
        request.setLng(location.getLongitude());
        request.setProvince(location.getProvince());
        request.setCity(location.getCity());
        model.registerLbs(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new Quiet<String>() {
                    @Override
                    public void onSuccess(String response) {
                    }
                });
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    private abstract static class Quiet<T> extends ResponseObserver<T> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onFailure(ApiError apiError) {
        }
    }
}
