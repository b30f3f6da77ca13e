package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.BaseRequest;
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

import io.reactivex.Observable;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.UpdateBean;

/**
 * Calls of the home screen.
 */
public class HomeModel extends BaseRepo {
    public Observable<BaseResponse<String>> registerLbs(LbsLocationRequest request) {
        return api.registerLbs(request);
    }

    public Observable<BaseResponse<PopupNoticeResponse>> popupNotice() {
        return api.popupNotice();
    }

    public Observable<BaseResponse<WxConfigResponse>> getWxConfig() {
        return api.wxConfig(new BaseRequest());
    }

    public Observable<BaseResponse<RoomCheckResponse>> roomCheck() {
        return api.roomCheck();
    }

    public Observable<BaseResponse<FateDayResponse>> getFateDay() {
        return api.getFateDay(new BaseRequest());
    }

    public Observable<BaseResponse<Object>> fateDaySayHello(FateDaySayHelloRequest request) {
        return api.fateDaySayHello(request);
    }

    public Observable<BaseResponse<CheckBeautyAppResponse>> checkBeautyAppByPkgName() {
        return api.checkBeautyAppByPkgName();
    }

    public Observable<BaseResponse<NonageModeStateResponse>> getTeenageModeState() {
        return api.getTeenageModeState();
    }

    public Observable<BaseResponse<UserLimitResponse>> getUserLimit() {
        return api.useAppLimit();
    }

    public Observable<BaseResponse<CheckShowInviteCodeResponse>> checkShowInviteCode() {
        return api.checkShowInviteCode();
    }
    public Observable<BaseResponse<CheckInResponse>> checkInClick() {
        return api.checkInClick();
    }

    public Observable<BaseResponse<UpdateBean>> checkVersion(BaseRequest updateRequest) {
        return api.checkVersion(updateRequest);
    }

    public Observable<BaseResponse<MatchmakerResponse>> matchMaker() {
        return api.matchMaker();
    }
}
