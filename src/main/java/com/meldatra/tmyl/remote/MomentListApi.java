package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import java.util.List;

import io.reactivex.Observable;

import java.util.List;

/**
 * SAPI calls of MomentListPresenter.
 */
public class MomentListApi extends BaseRepo {
    public Observable<BaseResponse<List<MomentBean>>> getMoments(PagerRequest request) {
        return api.getMoments(request);
    }

    public Observable<BaseResponse<Object>> deleteMoment(String uid) {
        return api.deleteMoment(uid);
    }
}
