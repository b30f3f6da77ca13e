package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.DailyCheckInDetailResponse;

public interface SignInContract {
    interface SignInView extends BaseView {
        void showLoadingIfEmpty();

        void showCheckInDetail(DailyCheckInDetailResponse response);

        void onSignInDetailFailed(String message);

        void showCheckInLoading();

        void onCheckInSuccess();

        void onCheckInFailed(String message);
    }
}
