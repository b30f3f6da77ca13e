/*
 * Declares a general view callback set: a done signal, a nullable Integer state and an error
 * message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;

public interface GenericContract {
    interface View2 extends BaseView {
        void onActionDone();

        /**
         * A boxed Integer can be null, and unboxing null throws, so the implementation must check
         * before unboxing.
         */
        void showCount(Integer state);

        void showError(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
