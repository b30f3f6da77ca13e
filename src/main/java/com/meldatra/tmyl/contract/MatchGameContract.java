package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

public interface MatchGameContract {
    interface View extends BaseView {
        void setDescText(String desc);
    }
}
