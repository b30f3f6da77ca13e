package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.VoiceSignatureRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.RandomVoiceSignatureResponse;

import io.b.j_2;

/**
 * SAPI calls of VoiceSignaturePresenter.
 */
public class VoiceSignatureModel extends BaseRepo {
    public j_2<BaseResponse<RandomVoiceSignatureResponse>> getRandomVoiceSignature() {
        return api.getRandomVoiceSignature();
    }

    public j_2<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public j_2<BaseResponse<String>> updateRandomVoiceSignature(VoiceSignatureRequest request) {
        return api.updateRandomVoiceSignature(request);
    }
}
