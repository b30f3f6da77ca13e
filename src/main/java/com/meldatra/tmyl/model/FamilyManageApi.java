package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.DeleteFamilyRequest;
import com.meldatra.tmyl.bean.request.ExitFamilyRequest;
import com.meldatra.tmyl.bean.request.FamilyJumpSetRequest;
import com.meldatra.tmyl.bean.request.QuietModeSetRequest;
import com.meldatra.tmyl.bean.response.DeleteFamilyResponse;
import com.meldatra.tmyl.bean.response.ExitFamilyResponse;
import com.meldatra.tmyl.bean.response.FamilyJumpSetResponse;
import com.meldatra.tmyl.bean.response.QuietModeSetResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyManagePresenter.
 */
public class FamilyManageApi extends BaseRepo {
    public Observable<BaseResponse<FamilyJumpSetResponse>> familyJumpSetByFamily(FamilyJumpSetRequest request) {
        return api.familyJumpSetByFamily(request);
    }

    public Observable<BaseResponse<QuietModeSetResponse>> quietModeSet(QuietModeSetRequest request) {
        return api.quietModeSet(request);
    }

    public Observable<BaseResponse<DeleteFamilyResponse>> deleteFamily(DeleteFamilyRequest request) {
        return api.deleteFamily(request);
    }

    public Observable<BaseResponse<ExitFamilyResponse>> exitFamily(ExitFamilyRequest request) {
        return api.exitFamily(request);
    }
}
