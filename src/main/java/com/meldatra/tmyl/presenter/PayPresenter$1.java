package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.contract.PayContract;

import io.reactivex.disposables.Disposable;

/**
 * Alipay order reply of the VIP pay screen.
 */
public class PayPresenter$1 extends ResponseObserver<AlipayResult> implements PayFlow.Target {
    private final PayPresenter presenter;

    public PayPresenter$1(PayPresenter presenter) {
        this.presenter = presenter;
    }

    private PayContract.PayView view() {
        return (PayContract.PayView) presenter.getView();
    }

    @Override
    public void onSubscribe(Disposable d) {
        view().showLoading();
    }

    @Override
    public void onSuccess(AlipayResult result) {
        view().hideLoading();
        PayFlow.alipay((Context) presenter.getView(), result, this);
    }

    @Override
    public void onFailure(ApiError apiError) {
        view().showError(apiError.getErrorMsg());
    }

    @Override
    public void openPage(String url) {
        view().openPayWebPage(url);
    }

    @Override
    public void needPlugin(String pluginUrl, String tips) {
        view().showAlipayPluginDialog(pluginUrl, tips);
    }
}
