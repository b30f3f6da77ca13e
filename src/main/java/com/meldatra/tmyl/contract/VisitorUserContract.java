/*
 * Visitor view with success, empty and error callbacks for a VisitorUserResponse. Presenter, an
 * IModel subtype, and BaseView declare no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;

public interface VisitorUserContract {

    interface View2 extends IView {
        void showVisitors(VisitorUserResponse response);
        void showVisitorsEmpty();

        void showVisitorsError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
