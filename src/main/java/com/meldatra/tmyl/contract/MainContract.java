package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.MatchmakerResponse;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.bean.vo.PopupNoticeVO;

/**
 * The main screen's start-up jobs: check-in, update, notices and the matchmaker.
 */
public interface MainContract {
    interface View extends BaseView {
        void showMessage(String message);

        void showCheckInResult(CheckInResponse checkInResponse);

        void showUpdate(UpdateBean updateBean);

        void showPopupNotice(PopupNoticeVO popupNoticeVO);

        void showMatchmaker(MatchmakerResponse matchmakerResponse);
    }
}
