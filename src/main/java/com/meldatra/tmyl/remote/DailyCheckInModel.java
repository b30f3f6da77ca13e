package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;
import com.meldatra.tmyl.bean.response.MobileBindingGuideResponse;
import com.meldatra.tmyl.bean.response.NewYearInfoResponse;

import io.b.j_2;

/**
 * Daily check-in.
 */
public class DailyCheckInModel extends BaseRepo {
    public j_2<BaseResponse<DailyCheckInDetailResponse>> getDailyCheckInDetail() {
        return api.checkInV2();
    }

    public j_2<BaseResponse<CheckInResponse>> checkInClick() {
        return api.checkInClick();
    }

    public j_2<BaseResponse<Object>> isActivityEnable() {
        return api.isActivityEnable();
    }

    public j_2<BaseResponse<NewYearInfoResponse>> getNewYearInfo() {
        return api.getNewYearInfo();
    }

    public j_2<BaseResponse<Object>> oneKeyGreet() {
        return api.oneKeyGreet();
    }

    public j_2<BaseResponse<MobileBindingGuideResponse>> getMobileInfo() {
        return api.getMobileInfo();
    }
}
