package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyFindListRequest;
import com.meldatra.tmyl.bean.response.FamilyListResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyFindPresenter.
 */
public class FamilyListApi extends BaseRepo {
    public Observable<BaseResponse<FamilyListResponse>> queryFamilyList(FamilyFindListRequest request) {
        return api.queryFamilyList(request);
    }
}
