/*
 * Wallet action view with success, loading, hide loading, empty, error and warning callbacks.
 * Presenter, an IModel subtype, and BaseView declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;

public interface WalletActionContract {

    interface View2 extends IView {
        void showActionSuccess();

        void showActionLoading();

        void hideActionLoading();

        void showActionEmpty();

        void showActionError(String msg);

        void showActionWarning(String msg);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
