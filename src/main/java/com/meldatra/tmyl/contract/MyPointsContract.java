/*
 * My-points view with success, empty and error callbacks for a MyPointsResponse. Presenter, an
 * IModel subtype, and BaseView add no members of their own.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MyPointsResponse;

public interface MyPointsContract {

    interface View2 extends IView {
        void showMyPoints(MyPointsResponse response);
        void showPointsEmpty();

        void showPointsError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
