/*
 * Callbacks for the checks run on the home screen. View2 has a separate method per response type,
 * from the beauty-app and invite-code checks to the popup notice, plus onLoadEnd. Presenter and
 * ViewBase declare nothing of their own.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.CheckBeautyAppResponse;
import com.meldatra.tmyl.bean.response.CheckShowInviteCodeResponse;
import com.meldatra.tmyl.bean.response.FateDayResponse;
import com.meldatra.tmyl.bean.response.NonageModeStateResponse;
import com.meldatra.tmyl.bean.response.RoomCheckResponse;
import com.meldatra.tmyl.bean.response.UserLimitResponse;
import com.meldatra.tmyl.bean.vo.PopupNoticeVO;

public interface HomePopupContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        /**
         * All seven show methods are abstract, so a screen must handle every result even if it
         * presents only some.
         */
        void showBeautyAppCheck(CheckBeautyAppResponse response);

        void showInviteCodeCheck(CheckShowInviteCodeResponse response);

        void showFateDay(FateDayResponse response);

        void showNonageMode(NonageModeStateResponse response);

        void showRoomCheck(RoomCheckResponse response);

        void showUserLimit(UserLimitResponse response);

        void showPopupNotice(PopupNoticeVO vo);

        /**
         * View2 has no error or start callback; onLoadEnd is its only lifecycle hook.
         */
        void onLoadEnd();
    }

    interface ViewBase extends BasePresenter {
    }
}
