package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.OssToken;

import io.reactivex.Observable;

/**
 * Step 3 of anchor verification: the upload token.
 */
public class AnchorAuthStep3Model extends BaseRepo {
    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }
}
