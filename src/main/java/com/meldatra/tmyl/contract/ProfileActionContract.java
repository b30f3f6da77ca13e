/*
 * Profile action view with show and hide loading and an error message callback. Presenter and
 * BaseView declare nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;

public interface ProfileActionContract {

    interface View2 extends IView {
        void showProfileLoading();

        void hideProfileLoading();

        void showProfileError(String msg);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
