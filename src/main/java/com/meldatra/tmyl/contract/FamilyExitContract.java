/*
 * Declares view callbacks for three family actions: deleting the family, leaving it, and a jump
 * setting. Each action has its own response display, a completion signal with no arguments, and an
 * error message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DeleteFamilyResponse;
import com.meldatra.tmyl.bean.response.ExitFamilyResponse;
import com.meldatra.tmyl.bean.response.FamilyJumpSetResponse;

public interface FamilyExitContract {
    interface View2 extends BaseView {
        void showDeleteFamily(DeleteFamilyResponse result);

        void showExitFamily(ExitFamilyResponse result);

        /**
         * The jump setting follows the same response, done and error triple as delete and exit.
         */
        void showJumpSet(FamilyJumpSetResponse result);

        void onDeleteFamilyDone();

        void onExitFamilyDone();

        void onJumpSetDone();

        void showDeleteFamilyError(String message);

        void showExitFamilyError(String message);

        void showJumpSetError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
