package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FindVideoCoverRequest;
import com.meldatra.tmyl.bean.response.FindVideoCoverResponse;
import com.meldatra.tmyl.bean.request.UpdateVideoCoverRequest;
import com.meldatra.tmyl.bean.response.UpdateVideoCoverResponse;
import io.reactivex.Observable;

/**
 * Video cover calls of VideoCoverPresenter; the upload token comes from BaseRepo.
 */
public class VideoCoverApi extends BaseRepo {
    public Observable<BaseResponse<FindVideoCoverResponse>> queryVideoCover(FindVideoCoverRequest request) {
        return api.queryVideoCover(request);
    }

    public Observable<BaseResponse<UpdateVideoCoverResponse>> updateVideoCoverByUser(UpdateVideoCoverRequest request) {
        return api.updateVideoCoverByUser(request);
    }
}
