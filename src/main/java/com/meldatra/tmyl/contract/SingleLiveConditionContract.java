/*
 * Live condition contract. Presenter, an IModel subtype, fetches a SingleLiveConditionVO through a
 * no-argument call returning an Observable of a BaseResponse. The view shows it or an empty or
 * error state. BaseView adds nothing.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.SingleLiveConditionVO;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface SingleLiveConditionContract {

    interface View2 extends IView {
        void showLiveCondition(SingleLiveConditionVO response);
        void showLiveConditionEmpty();

        void showLiveConditionError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<SingleLiveConditionVO>> singleLiveCondition();
    }

    interface BaseView extends IPresenter {}
}
