/*
 * View callbacks that show a ChatCertificationVO, end a load or report an error text; Presenter
 * and ViewBase are empty extensions of BaseModel and BasePresenter.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.vo.ChatCertificationVO;

public interface ChatCertificationContract {
    interface Presenter extends BaseModel {
    }

    interface ChatCertificationView extends BaseView {
        void showChatCertification(ChatCertificationVO vo);

        void onLoadEnd();

        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
