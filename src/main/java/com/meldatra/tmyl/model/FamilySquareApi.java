package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ToFamilySquareRequest;
import com.meldatra.tmyl.bean.response.ToFamilySquareResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of FamilySquarePresenter.
 */
public class FamilySquareApi extends BaseRepo {
    public Observable<BaseResponse<ToFamilySquareResponse>> toFamilySquare(ToFamilySquareRequest request) {
        return api.toFamilySquare(request);
    }
}
