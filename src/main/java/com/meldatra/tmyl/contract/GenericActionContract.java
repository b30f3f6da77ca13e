/*
 * A minimal action contract: ActionView only marks load start and end and shows an error text;
 * Presenter and ViewBase declare no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;

public interface GenericActionContract {
    interface Presenter extends BaseModel {
    }

    interface ActionView extends BaseView {
        void onLoadStart();

        void onLoadEnd();

        void showError(String errorText);
    }

    interface ViewBase extends BasePresenter {
    }
}
