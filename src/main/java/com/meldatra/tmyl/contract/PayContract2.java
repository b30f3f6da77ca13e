package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.response.ListVipsResponse;

public interface PayContract2 {
    interface PayView extends BaseView {
        void showLoading();

        void showError(String message);

        void showVipList(ListVipsResponse response);

        void onRequestFailed(String message);

        void showExitDialog();

        void showLoadingDialog();

        void dismissLoading();

        void onPayFailed(String message);

        void onPayResult(AlipayResult.AlipayType type, String message);

        void onPaySucceeded();

        void openPayPage(String url);

        /** Both plugin dialogs lead to installPlugin(pluginUrl). */
        void showPluginDialog(String pluginUrl, String tips);

        void showPluginFallbackDialog(String pluginUrl, String tips);

        void onPluginDownloading();

        void onPluginInstallError(String msg);

        void onDismissProgress();
    }
}
