package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.VoiceSignatureRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.RandomVoiceSignatureResponse;

import io.reactivex.Observable;

/**
 * SAPI calls of VoiceSignaturePresenter.
 */
public class VoiceSignatureModel extends BaseRepo {
    public Observable<BaseResponse<RandomVoiceSignatureResponse>> getRandomVoiceSignature() {
        return api.getRandomVoiceSignature();
    }

    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<String>> updateRandomVoiceSignature(VoiceSignatureRequest request) {
        return api.updateRandomVoiceSignature(request);
    }
}
