package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DatingBean;

import java.util.List;

public interface DatingContract {
    interface DatingView extends BaseView {
        void showLoading();

        void onLoadError(String msg);

        void onDataLoaded(List<DatingBean> list, boolean refresh);

        void showProgress();

        void onApplyError(String msg);

        void onApplySuccess(int position);
    }

    interface View extends BaseView {
        void onLoadDatingStart();

        void onLoadDatingFailed(String msg);

        void onLoadDatingSuccess(List<DatingBean> list, boolean refresh);

        void onApplyStart();

        void onApplyFailed(String msg);

        void onApplySuccess(int position);
    }
}
