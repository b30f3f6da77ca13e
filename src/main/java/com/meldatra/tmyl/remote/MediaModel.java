package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.PersonalMediaResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of MediaPresenter.
 */
public class MediaModel extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<PersonalMediaResponse>> photosAdd(MediaKeyRequest request) {
        return api.photosAdd(request);
    }

    public Observable<BaseResponse<PersonalMediaResponse>> photosDelete(MediaKeyRequest request) {
        return api.photosDelete(request);
    }
}
