package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ActivityListRequest;
import com.meldatra.tmyl.bean.response.ActivityListResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of RankListPresenter.
 */
public class RankListModel extends BaseRepo {
    public Observable<BaseResponse<ActivityListResponse>> getRankList(ActivityListRequest request) {
        return api.getRankList(request);
    }
}
