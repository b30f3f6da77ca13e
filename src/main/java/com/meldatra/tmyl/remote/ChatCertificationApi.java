package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.ChatCertificationVO;

import io.b.j_2;

/**
 * SAPI calls of ChatCertificationPresenter.
 */
public class ChatCertificationApi extends BaseRepo {
    public j_2<BaseResponse<ChatCertificationVO>> chatCertification() {
        return api.chatCertification();
    }
}
