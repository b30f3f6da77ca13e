package com.meldatra.tmyl.contract;

import android.view.View;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.YfListResponse;

public interface FateBaSubContract {
    interface FateBaSubView extends BaseView {
        void showLoadingView();

        void showError();

        void showList(YfListResponse response, boolean isRefresh);

        /** The bless button is locked while its request runs and unlocked on an error. */
        void disableView(View view);

        void enableViewWithError(View view, String msg);

        void addZan(int position);
    }
}
