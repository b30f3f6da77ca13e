package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.util.AppUtils;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.bus.RxBus;
import com.google.gson.Gson;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.PayResult;
import com.meldatra.tmyl.bean.rxbus.PaySuccessEvent;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.bean.other.WXPayBean;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.WeixinPayResult;
import com.meldatra.tmyl.comm.PayLauncher;
import com.meldatra.tmyl.comm.helper.DownloadHelper;
import com.meldatra.tmyl.utils.ProviderUtils;

import java.io.File;

/**
 * What the coin and VIP presenters do with a pay order the server made: app orders go to the pay
 * SDKs, page orders open as web pages, and a needed pay plugin is offered for download.
 */
final class PayFlow {

    interface Target {
        void openPage(String url);

        void needPlugin(String pluginUrl, String tips);
    }

    interface PluginTarget {
        void downloading();

        void failed(String msg);

        void ready();
    }

    private PayFlow() {
    }

    static void wechat(Context context, WeixinPayResult result, Target target) {
        if (result.isNeedPlugin()) {
            target.needPlugin(result.getPluginUrl(), result.getPluginInstallTips());
        } else if ("WX_APP".equals(String.valueOf(result.getAlipayType()))) {
            PayLauncher.getInstance().payWithWechat(context, new Gson().fromJson(result.getInfo(), WXPayBean.class));
        } else {
            target.openPage(result.getInfo());
        }
    }

    static void alipay(Context context, AlipayResult result, Target target) {
        if ("ALIPAY_APP".equals(String.valueOf(result.getAlipayType()))) {
            // The Alipay SDK's answer: only "9000" is paid, as the pay dialogs read it.
            PayLauncher.getInstance().payWithAlipay(context, result.getPayDetail(), map -> {
                boolean paid = "9000".equals(new PayResult(map).getResultStatus());
                ToastHelper.getInstance().showToastRes(context, paid ? R.string.pay_success : R.string.pay_fail);
                if (paid) RxBus.post(new PaySuccessEvent());
            });
        } else {
            target.openPage(result.getPayDetail());
        }
    }

    /** Downloads the plugin apk to the cache and hands it to the installer. */
    static void downloadPlugin(final Context context, String pluginUrl, final PluginTarget target) {
        File apk = new File(FileUtils.getCachePath(context, "plugin.apk"));
        if (apk.exists()) {
            apk.delete();
        }
        target.downloading();
        DownloadHelper.getInstance().download(pluginUrl, apk, new DownloadHelper.DownloadListener() {
            @Override
            public void onProgress(long downSize, int totalSize) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(String savePath) {
                target.ready();
                AppUtils.installApk(context, ProviderUtils.getAuthority(), new File(savePath));
            }

            @Override
            public void onError(String error) {
                target.failed(error);
            }
        });
    }
}
