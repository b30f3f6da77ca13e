/*
 * Live task contract. Presenter, an IModel subtype, fetches a SingleLiveTaskVO through a
 * no-argument call returning an Observable of a BaseResponse. The view shows it or an empty or
 * error state.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.vo.SingleLiveTaskVO;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface SingleLiveTaskContract {

    interface View2 extends IView {
        void showLiveTask(SingleLiveTaskVO task);
        void showLiveTaskEmpty();

        void showLiveTaskError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<SingleLiveTaskVO>> singleLiveTask();
    }

    interface BaseView extends IPresenter {}
}
