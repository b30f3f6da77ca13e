/*
 * User clan view with success, empty and error callbacks for a UserClanResponse. Presenter, an
 * IModel subtype, and BaseView add no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.UserClanResponse;

public interface UserClanContract {

    interface View2 extends IView {
        void showUserClan(UserClanResponse response);
        void showClanEmpty();

        void showClanError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
