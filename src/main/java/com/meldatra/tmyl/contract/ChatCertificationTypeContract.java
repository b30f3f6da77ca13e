package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.comm.lib.mvp.IPresenter;
import com.meldatra.tmyl.bean.vo.ChatCertificationVO;

public interface ChatCertificationTypeContract {
    interface ChatCertificationView extends BaseView {
        void onChatCertificationStart();

        void onChatCertificationLoaded(ChatCertificationVO vo);

        void onChatCertificationFailed(String msg);
    }

    /** Implemented by the presenter. */
    interface ChatCertificationContract extends IPresenter {
    }
}
