/*
 * Recharge record contract. BaseView declares a loader that takes only a refresh flag. Presenter,
 * an IModel subtype, fetches records for a PagerRequest as an Observable of a BaseResponse. The
 * view receives them with isRefresh, or through an empty or error callback.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.RechargeRecordResponse;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;
import com.meldatra.tmyl.bean.request.PagerRequest;

public interface RechargeRecordContract {

    interface View2 extends IView {
        void showRechargeRecords(RechargeRecordResponse response, boolean isRefresh);
        void showRechargeEmpty();

        void showRechargeError(String interfaceAddress);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<RechargeRecordResponse>> rechargeRecord(PagerRequest request);
    }

    interface BaseView extends IPresenter {
        void loadRechargeRecord(boolean refresh);
    }
}
