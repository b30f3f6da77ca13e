/*
 * Declares view callbacks for greeting message settings: a GreetMessageVO display, saved and
 * deleted signals, and error and warning messages.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.GreetMessageRequest;
import com.meldatra.tmyl.bean.response.GreetMessageVO;

import io.reactivex.Observable;

import retrofit2.http.Body;

public interface GreetingSettingsContract {
    interface View2 extends BaseView {
        void showGreetMessage(GreetMessageVO result);

        void onGreetSaved();

        void onGreetDeleted();

        void showGreetError(String message);

        /**
         * Error and warning are kept as separate callbacks, so the view can show them differently.
         */
        void showGreetWarning(String message);

        /**
         * Takes the adapter position of the deleted greeting, whose row the view drops.
         */
        void showGreetCount(int position);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse<Object>> getDeleteGreetMessage(@Body GreetMessageRequest request);
    }

    interface Presenter extends BasePresenter {
    }
}
