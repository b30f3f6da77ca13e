package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.MsgListTopTipVO;

import io.b.j_2;

/**
 * SAPI calls of MsgTopTipPresenter.
 */
public class MsgTopTipModel extends BaseRepo {
    public j_2<BaseResponse<MsgListTopTipVO>> msgListTopTip() {
        return api.msgListTopTip();
    }
}
