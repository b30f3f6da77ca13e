package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FaceVerifyRequest;
import com.meldatra.tmyl.bean.response.FaceVerQueryResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * The result of a face verification.
 */
public class FaceVerifyModel extends BaseRepo {
    public Observable<BaseResponse<FaceVerQueryResponse>> faceVerQuery(FaceVerifyRequest request) {
        return api.faceVerQuery(request);
    }
}
