/*
 * My-gifts view with success, empty and error callbacks for a MyGiftsResponse. Presenter, an
 * IModel subtype, and BaseView add no members.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.MyGiftsResponse;

public interface MyGiftsContract {

    interface View2 extends IView {
        void showMyGifts(MyGiftsResponse response);
        void showGiftsEmpty();

        void showGiftsError(String errorMessage);
    }

    interface Presenter extends IModel {}

    interface BaseView extends IPresenter {}
}
