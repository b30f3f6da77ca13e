package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.BeforeChatInfoResponse;
import com.meldatra.tmyl.bean.response.FamilyBeforeChatResponse;

/**
 * Contract for checks made before a chat is opened.
 */
public interface BeforeChatContract {
    interface View2 extends BaseView {
        void showBeforeChatInfo(BeforeChatInfoResponse result);

        void showFamilyBeforeChat(FamilyBeforeChatResponse result);

        /**
         * resId selects a string resource to show, and code carries the server status that goes
         * with it.
         */
        void showBeforeChatStatus(int resId, String code);

        void showBeforeChatWarning(int resId, String code);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
