package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyListWeekStarRequest;
import com.meldatra.tmyl.bean.response.FamilyListWeekStarResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyWeekStarPresenter.
 */
public class FamilyWeekStarApi extends BaseRepo {
    public Observable<BaseResponse<FamilyListWeekStarResponse>> queryFamilyListWeek(FamilyListWeekStarRequest request) {
        return api.queryFamilyListWeek(request);
    }
}
