/*
 * Real-person check. Presenter, an IModel subtype, sends a RealPersonRequest and returns a
 * RealPersonVerResponse as an Observable of a BaseResponse. The view shows that result, a loading
 * state or an error message.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.RealPersonVerResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.RealPersonRequest;

public interface RealPersonVerContract {

    interface View2 extends IView {
        void showRealPersonVer(RealPersonVerResponse response);
        void showRealPersonLoading();

        void showRealPersonError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<RealPersonVerResponse>> getCheckVer(RealPersonRequest request);
    }

    interface BaseView extends IPresenter {}
}
