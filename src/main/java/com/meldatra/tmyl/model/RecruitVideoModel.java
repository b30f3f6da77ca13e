package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.RecruitVideoResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * SAPI calls of RecruitVideoPresenter.
 */
public class RecruitVideoModel extends BaseRepo {
    public j_2<BaseResponse<RecruitVideoResponse>> getVideos() {
        return api.getVideos();
    }
}
