package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyDetailRequest;
import com.meldatra.tmyl.bean.response.FamilyDetailResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyDetailPresenter.
 */
public class FamilyDetailModel extends BaseRepo {
    public Observable<BaseResponse<FamilyDetailResponse>> queryFamilyDetail(FamilyDetailRequest request) {
        return api.queryFamilyDetail(request);
    }
}
