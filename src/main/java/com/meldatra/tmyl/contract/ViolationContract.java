/*
 * Violation view that receives a ViolationResponse with an isRefresh flag, or an empty or error
 * callback. Presenter, an IModel subtype, and BaseView declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.ViolationResponse;

public interface ViolationContract {

    interface View2 extends IView {
        void showViolations(ViolationResponse response, boolean isRefresh);
        void showViolationEmpty();

        void showViolationError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
