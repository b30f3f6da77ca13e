package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.RecruitVideoResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * SAPI calls of RecruitVideoPresenter.
 */
public class RecruitVideoModel extends BaseRepo {
    public Observable<BaseResponse<RecruitVideoResponse>> getVideos() {
        return api.getVideos();
    }
}
