package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyInformationRequest;
import com.meldatra.tmyl.bean.request.UpdateFamilyRequest;
import com.meldatra.tmyl.bean.response.FamilyInformationResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.UpdateFamilyResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyInfoPresenter.
 */
public class FamilyInfoModel extends BaseRepo {
    public Observable<BaseResponse<FamilyInformationResponse>> getFamilyInformation(FamilyInformationRequest request) {
        return api.getFamilyInformation(request);
    }

    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<UpdateFamilyResponse>> updateFamily(UpdateFamilyRequest request) {
        return api.updateFamily(request);
    }
}
