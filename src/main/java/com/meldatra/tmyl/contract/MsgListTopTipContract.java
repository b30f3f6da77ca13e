/*
 * A single-callback contract: View2 only receives a MsgListTopTipVO and has no load or error
 * hooks; Presenter and ViewBase are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.MsgListTopTipVO;

public interface MsgListTopTipContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showMsgListTopTip(MsgListTopTipVO response);
    }

    interface ViewBase extends BasePresenter {
    }
}
