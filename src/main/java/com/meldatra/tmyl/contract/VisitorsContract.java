package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.VisitorUserResponse;

public interface VisitorsContract {
    interface VisitorsView extends BaseView {
        /** Called when a load starts; the screen shows loading only over an empty list. */
        void showLoadingIfEmpty();

        void onLoadError(String msg);

        void onVisitorsLoaded(VisitorUserResponse response);
    }
}
