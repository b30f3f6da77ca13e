/*
 * Declares view callbacks for an exclusive boon screen. The same ExclusiveBoonResponse type feeds
 * both the list and a detail display. The view also gets loaded and refreshed signals and separate
 * error and warning messages.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.ExclusiveBoonResponse;

public interface ExclusiveBoonContract {
    interface View2 extends BaseView {
        void showBoonList(ExclusiveBoonResponse result);

        void onBoonLoaded();

        void onBoonRefreshed();

        void showBoonDetail(ExclusiveBoonResponse result);

        void showBoonError(String message);

        void showBoonWarning(String message);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
