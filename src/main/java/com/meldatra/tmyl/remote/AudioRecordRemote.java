package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.AudioRecordResponse;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;

import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.AnchorCommentRequest;

/**
 * SAPI calls of AudioRecordPresenter2.
 */
public class AudioRecordRemote extends BaseRepo {
    public Observable<BaseResponse<AudioRecordResponse>> getAudioRecord(PagerRequest request) {
        return api.getAudioRecord(request);
    }

    public Observable<BaseResponse<AudioRecordVO>> getAudioRecord(String uid) {
        return api.getAudioRecord(uid);
    }
    public Observable<BaseResponse<Object>> comment(AnchorCommentRequest request) {
        return api.comment(request);
    }
}
