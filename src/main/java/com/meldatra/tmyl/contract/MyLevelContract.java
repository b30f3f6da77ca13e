/*
 * My-level view with success, empty and error callbacks for a MyLevelResponse. Presenter, an
 * IModel subtype, and BaseView add no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MyLevelResponse;

public interface MyLevelContract {

    interface View2 extends IView {
        void showMyLevel(MyLevelResponse response);
        void showLevelEmpty();

        void showLevelError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
