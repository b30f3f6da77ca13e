/*
 * Bundles a view with show, hide and message loading callbacks and a Presenter, which extends
 * IModel, whose single call sends a NonageModeRequest and returns the reply as an RxJava
 * Observable. BaseView adds nothing to IPresenter.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.NonageModeRequest;

public interface BaseLoadContract3 {

    interface View2 extends IView {
        void showLoadingState();

        void hideLoadingState();

        void showLoadState(String msg);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<Object>> teenageModeControl(NonageModeRequest request);
    }

    interface BaseView extends IPresenter {}
}
