package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.PersonalMediaResponse;

import io.b.j_2;

/**
 * SAPI calls of MediaPresenter.
 */
public class MediaModel extends BaseRepo {
    public j_2<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public j_2<BaseResponse<PersonalMediaResponse>> photosAdd(MediaKeyRequest request) {
        return api.photosAdd(request);
    }

    public j_2<BaseResponse<PersonalMediaResponse>> photosDelete(MediaKeyRequest request) {
        return api.photosDelete(request);
    }
}
