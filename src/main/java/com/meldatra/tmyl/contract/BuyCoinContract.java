package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;

public interface BuyCoinContract {
    interface BuyCoinView extends BaseView {
        void showLoading();

        void showError(String msg);

        void showCoinList(ListCoinsResponse res);

        void showWaiting();

        void hideWaiting();

        void onPayError(String errorMsg);

        void onPayCancelled(String cancelMsg);

        void onAlipayResult(AlipayResult.AlipayType type, String msg);

        void showPaySuccess();

        void openPayWebPage(String payLink);

        /** Both install dialogs lead to installPlugin(pluginId). */
        void showInstallDialog(String pluginId, String appName);

        void showInstallPluginDialog(String pluginId, String hint);

        void onPluginDownloading();

        void onPluginDownloadFailed(String errorMsg);

        void onPluginReady();
    }
}
