package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FindVideoCoverRequest;
import com.meldatra.tmyl.bean.response.FindVideoCoverResponse;
import com.meldatra.tmyl.bean.request.UpdateVideoCoverRequest;
import com.meldatra.tmyl.bean.response.UpdateVideoCoverResponse;
import io.b.j_2;

/**
 * Video cover calls of VideoCoverPresenter; the upload token comes from BaseRepo.
 */
public class VideoCoverApi extends BaseRepo {
    public j_2<BaseResponse<FindVideoCoverResponse>> queryVideoCover(FindVideoCoverRequest request) {
        return api.queryVideoCover(request);
    }

    public j_2<BaseResponse<UpdateVideoCoverResponse>> updateVideoCoverByUser(UpdateVideoCoverRequest request) {
        return api.updateVideoCoverByUser(request);
    }
}
