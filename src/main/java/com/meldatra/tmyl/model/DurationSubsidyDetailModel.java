package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.DurationSubsidyDetailRequest;
import com.meldatra.tmyl.bean.response.DurationSubsidyDetailsVO;
import java.util.List;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

import java.util.List;

/**
 * SAPI calls of DurationSubsidyDetailPresenter.
 */
public class DurationSubsidyDetailModel extends BaseRepo {
    public Observable<BaseResponse<DurationSubsidyDetailsVO>> getFindDurationSubsidyDetails(DurationSubsidyDetailRequest request) {
        return api.getFindDurationSubsidyDetails(request);
    }

    public Observable<BaseResponse<List<String>>> getMonths() {
        return api.getMonths();
    }
}
