package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.vo.MsgListTopTipVO;

import io.reactivex.Observable;

/**
 * SAPI calls of MsgTopTipPresenter.
 */
public class MsgTopTipModel extends BaseRepo {
    public Observable<BaseResponse<MsgListTopTipVO>> msgListTopTip() {
        return api.msgListTopTip();
    }
}
