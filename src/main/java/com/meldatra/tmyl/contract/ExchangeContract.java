/*
 * Pairs an exchange view with loading, empty and error callbacks and a Presenter, an IModel
 * subtype. Its single call sends a SwitchTalentIncomeRequest and returns an Observable of a
 * BaseResponse with an Object body.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.SwitchTalentIncomeRequest;

public interface ExchangeContract {

    interface View2 extends IView {
        void showExchangeLoading();

        void showExchangeEmpty();

        void showExchangeError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<Object>> switchTalentIncome(SwitchTalentIncomeRequest request);
    }

    interface BaseView extends IPresenter {}
}
