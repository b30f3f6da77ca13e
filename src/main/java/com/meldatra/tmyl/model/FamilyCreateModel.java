package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.CreateFamilyRequest;
import com.meldatra.tmyl.bean.response.CreateFamilyResponse;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilyCreatePresenter.
 */
public class FamilyCreateModel extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<CreateFamilyResponse>> createFamily(CreateFamilyRequest request) {
        return api.createFamily(request);
    }
}
