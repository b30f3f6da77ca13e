/*
 * A contract whose view, View2, has only showError; nothing reports success or loading, and
 * Presenter and ViewBase are empty.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;

public interface ReportActionContract {
    interface Presenter extends BaseModel {
    }

    interface View2 extends BaseView {
        void showError(String error);
    }

    interface ViewBase extends BasePresenter {
    }
}
