package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ActivityListRequest;
import com.meldatra.tmyl.bean.response.ActivityListResponse;

import io.b.j_2;

/**
 * SAPI calls of RankListPresenter.
 */
public class RankListModel extends BaseRepo {
    public j_2<BaseResponse<ActivityListResponse>> getRankList(ActivityListRequest request) {
        return api.getRankList(request);
    }
}
