package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyApplyHandleRequest;
import com.meldatra.tmyl.bean.request.FamilyApplyRequest;
import com.meldatra.tmyl.bean.response.FamilyApplyListResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyApplyPresenter.
 */
public class FamilyApplyApi extends BaseRepo {
    public Observable<BaseResponse<FamilyApplyListResponse>> queryFamilyApplyList(FamilyApplyRequest request) {
        return api.queryFamilyApplyList(request);
    }

    public Observable<BaseResponse<Object>> familyApplyHandle(FamilyApplyHandleRequest request) {
        return api.familyApplyHandle(request);
    }
}
