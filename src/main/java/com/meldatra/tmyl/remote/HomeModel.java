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

import io.b.j_2;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.UpdateBean;

/**
 * Calls of the home screen.
 */
public class HomeModel extends BaseRepo {
    public j_2<BaseResponse<String>> registerLbs(LbsLocationRequest request) {
        return api.registerLbs(request);
    }

    public j_2<BaseResponse<PopupNoticeResponse>> popupNotice() {
        return api.popupNotice();
    }

    public j_2<BaseResponse<WxConfigResponse>> getWxConfig() {
        return api.wxConfig(new BaseRequest());
    }

    public j_2<BaseResponse<RoomCheckResponse>> roomCheck() {
        return api.roomCheck();
    }

    public j_2<BaseResponse<FateDayResponse>> getFateDay() {
        return api.getFateDay(new BaseRequest());
    }

    public j_2<BaseResponse<Object>> fateDaySayHello(FateDaySayHelloRequest request) {
        return api.fateDaySayHello(request);
    }

    public j_2<BaseResponse<CheckBeautyAppResponse>> checkBeautyAppByPkgName() {
        return api.checkBeautyAppByPkgName();
    }

    public j_2<BaseResponse<NonageModeStateResponse>> getTeenageModeState() {
        return api.getTeenageModeState();
    }

    public j_2<BaseResponse<UserLimitResponse>> getUserLimit() {
        return api.useAppLimit();
    }

    public j_2<BaseResponse<CheckShowInviteCodeResponse>> checkShowInviteCode() {
        return api.checkShowInviteCode();
    }
    public j_2<BaseResponse<CheckInResponse>> checkInClick() {
        return api.checkInClick();
    }

    public j_2<BaseResponse<UpdateBean>> checkVersion(BaseRequest updateRequest) {
        return api.checkVersion(updateRequest);
    }

    public j_2<BaseResponse<MatchmakerResponse>> matchMaker() {
        return api.matchMaker();
    }
}
