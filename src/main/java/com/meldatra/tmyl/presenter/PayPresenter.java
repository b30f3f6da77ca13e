package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.request.WeixinPayResult;
import com.meldatra.tmyl.bean.response.ListVipsResponse;
import com.meldatra.tmyl.contract.PayContract;
import com.meldatra.tmyl.contract.PayContract2;
import com.meldatra.tmyl.model.PayModel;

import io.reactivex.disposables.Disposable;

/**
 * VIP payment. The V2 VIP screen (PayContract2.PayView) loads the VIP list and orders through
 * here; the VIP pay screen (PayContract.PayView) orders itself and is answered by PayScreenAlipayReply
 * (Alipay) and PayScreenWechatReply (WeChat). Plugin installs serve both.
 */
public class PayPresenter extends BasePresenter<BaseView, PayModel> implements PayFlow.PluginTarget {

    @Override
    protected BaseModel createModel() {
        return new PayModel();
    }

    PayContract2.PayView v2() {
        return (PayContract2.PayView) getView();
    }

    public void fetchVipList() {
        model.api.getiVipV2PageData()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new VipListReply());
    }

    public void payByWechat(PayRequest request) {
        model.api.wxpay(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(getView() instanceof PayContract2.PayView ? new WechatReply() : new PayScreenWechatReply(this));
    }

    public void payByAlipay(PayRequest request) {
        model.api.alipay(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(getView() instanceof PayContract2.PayView ? new AlipayReply() : new PayScreenAlipayReply(this));
    }

    public void installPlugin(String pluginUrl) {
        PayFlow.downloadPlugin((Context) getView(), pluginUrl, this);
    }

    @Override
    public void downloading() {
        if (getView() instanceof PayContract2.PayView) {
            v2().onPluginDownloading();
        } else {
            ((PayContract.PayView) getView()).showPluginDownloading();
        }
    }

    @Override
    public void failed(String msg) {
        if (getView() instanceof PayContract2.PayView) {
            v2().onPluginInstallError(msg);
        } else {
            ((PayContract.PayView) getView()).showPluginError(msg);
        }
    }

    @Override
    public void ready() {
        if (getView() instanceof PayContract2.PayView) {
            v2().onDismissProgress();
        } else {
            ((PayContract.PayView) getView()).hideLoadingAsync();
        }
    }

    /** Page and plugin outcomes of an order on the V2 VIP screen. */
    private class V2Target implements PayFlow.Target {
        @Override
        public void openPage(String url) {
            v2().openPayPage(url);
        }

        @Override
        public void needPlugin(String pluginUrl, String tips) {
            v2().showPluginDialog(pluginUrl, tips);
        }
    }

    private class VipListReply extends ResponseObserver<ListVipsResponse> {
        @Override
        public void onSubscribe(Disposable d) {
            v2().showLoading();
        }

        @Override
        public void onSuccess(ListVipsResponse response) {
            v2().showVipList(response);
        }

        @Override
        public void onFailure(ApiError apiError) {
            v2().showError(apiError.getErrorMsg());
        }
    }

    private class WechatReply extends ResponseObserver<WeixinPayResult> {
        @Override
        public void onSubscribe(Disposable d) {
            v2().showLoadingDialog();
        }

        @Override
        public void onSuccess(WeixinPayResult result) {
            v2().dismissLoading();
            PayFlow.wechat((Context) getView(), result, new V2Target());
        }

        @Override
        public void onFailure(ApiError apiError) {
            v2().onPayFailed(apiError.getErrorMsg());
        }
    }

    private class AlipayReply extends ResponseObserver<AlipayResult> {
        @Override
        public void onSubscribe(Disposable d) {
            v2().showLoadingDialog();
        }

        @Override
        public void onSuccess(AlipayResult result) {
            v2().dismissLoading();
            PayFlow.alipay((Context) getView(), result, new V2Target());
        }

        @Override
        public void onFailure(ApiError apiError) {
            v2().onPayFailed(apiError.getErrorMsg());
        }
    }

    /**
     * Alipay order reply of the VIP pay screen.
     */
    public static class PayScreenAlipayReply extends ResponseObserver<AlipayResult> implements PayFlow.Target {
        private final PayPresenter presenter;

        public PayScreenAlipayReply(PayPresenter presenter) {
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

    /**
     * WeChat order reply of the VIP pay screen.
     */
    public static class PayScreenWechatReply extends ResponseObserver<WeixinPayResult> implements PayFlow.Target {
        private final PayPresenter presenter;

        public PayScreenWechatReply(PayPresenter presenter) {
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
        public void onSuccess(WeixinPayResult result) {
            view().hideLoading();
            PayFlow.wechat((Context) presenter.getView(), result, this);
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
            view().showWechatPluginDialog(pluginUrl, tips);
        }
    }
}
