/*
 * Update check contract. Presenter, an IModel subtype, fetches a RegConfigBean and an UpdateBean
 * as separate Observables. The view receives update info together with a reg config, the reg
 * config alone, or an error string.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.RegConfigBean;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface UpdateContract {

    interface View2 extends IView {
        /**
         * Takes both beans in one call, so both values have to be at hand when it is called.
         */
        void showUpdateInfo(UpdateBean updateBean, RegConfigBean regConfigBean);
        void showRegConfig(RegConfigBean regConfigBean);

        void showUpdateError(String json);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<RegConfigBean>> getRegConfig();
        Observable<BaseResponse<UpdateBean>> checkVersion();
    }

    interface BaseView extends IPresenter {}
}
