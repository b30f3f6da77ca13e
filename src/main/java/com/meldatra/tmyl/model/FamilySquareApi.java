package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ToFamilySquareRequest;
import com.meldatra.tmyl.bean.response.ToFamilySquareResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of FamilySquarePresenter.
 */
public class FamilySquareApi extends BaseRepo {
    public j_2<BaseResponse<ToFamilySquareResponse>> toFamilySquare(ToFamilySquareRequest request) {
        return api.toFamilySquare(request);
    }
}
