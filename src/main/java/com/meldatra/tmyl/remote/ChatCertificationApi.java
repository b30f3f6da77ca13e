package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.ChatCertificationVO;

import io.reactivex.Observable;

/**
 * SAPI calls of ChatCertificationPresenter.
 */
public class ChatCertificationApi extends BaseRepo {
    public Observable<BaseResponse<ChatCertificationVO>> chatCertification() {
        return api.chatCertification();
    }
}
