package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.bean.response.MobileBindingGuideResponse;
import com.meldatra.tmyl.bean.response.NewYearInfoResponse;

import io.reactivex.Observable;

/**
 * Daily check-in.
 */
public class DailyCheckInModel extends BaseRepo {
    public Observable<BaseResponse<DailyCheckInDetailResponse>> getDailyCheckInDetail() {
        return api.checkInV2();
    }

    public Observable<BaseResponse<CheckInResponse>> checkInClick() {
        return api.checkInClick();
    }

    public Observable<BaseResponse<Object>> isActivityEnable() {
        return api.isActivityEnable();
    }

    public Observable<BaseResponse<NewYearInfoResponse>> getNewYearInfo() {
        return api.getNewYearInfo();
    }

    public Observable<BaseResponse<Object>> oneKeyGreet() {
        return api.oneKeyGreet();
    }

    public Observable<BaseResponse<MobileBindingGuideResponse>> getMobileInfo() {
        return api.getMobileInfo();
    }
}
