package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;

/**
 * The task centre's WeChat binding: the WeChat app id is fetched if none is stored, then the
 * authorisation code is bound to the account.
 */
public interface TaskCenterContract {
    interface TaskCenterView extends BaseView {
        void showWxConfigLoading();

        void onWxConfigLoaded(String appId);

        void onWxConfigFailed(String msg);

        void showWxBindLoading();

        void onWxBindFailed(String msg);

        void onWxBindSuccess();
    }
}
