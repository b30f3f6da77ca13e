package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.response.VipPurchaseBean;

public interface PayContract {
    /**
     * Shared by three VIP pay screens; the callbacks only some of them have are defaults.
     */
    interface PayView extends BaseView {
        void showLoading();

        void showError(String msg);

        void hideLoading();

        void hideLoadingAsync();

        void showAibeiDialog();

        void showPaySuccess();

        void openPayWebPage(String url);

        void showPluginError(String msg);

        default void showMessage(String msg) {
        }

        default void onAlipayResult(AlipayResult.AlipayType type, String msg) {
        }

        default void onPayError(AlipayResult.AlipayType type, String msg) {
        }

        default void openH5PayPage(String url) {
        }

        default void showInstallPluginDialog(String pluginUrl, String tips) {
        }

        default void showInstallPlugin2Dialog(String pluginUrl, String tips) {
        }

        default void showWechatPluginDialog(String pluginUrl, String tips) {
        }

        default void showAlipayPluginDialog(String pluginUrl, String tips) {
        }

        default void showPluginDownloading() {
        }

        default void showPluginDownloadingAsync() {
        }

        default void showVipLoading() {
        }

        default void showVipLoadError(String errorMsg) {
        }

        default void showVipPurchase(VipPurchaseBean vipPurchase) {
        }

        default void showLoadingView() {
        }

        default void showLoadError(String msg) {
        }

        default void showVipData(VipPurchaseBean vipPurchase) {
        }

        default void onEmptyData(String msg) {
        }
    }
}
