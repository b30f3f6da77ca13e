package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.WithdrawRecordResponse;

public interface WithdrawRecordContract {
    interface WithdrawRecordView extends BaseView {
        void showLoadingIfEmpty();

        void onLoadError(String msg);

        void onRecordsLoaded(WithdrawRecordResponse response, boolean isRefresh);
    }
}
