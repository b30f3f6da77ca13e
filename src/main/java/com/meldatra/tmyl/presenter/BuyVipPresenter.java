package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.request.WeixinPayResult;
import com.meldatra.tmyl.bean.response.VipPurchaseBean;
import com.meldatra.tmyl.contract.PayContract;
import com.meldatra.tmyl.model.PayApi;

import io.reactivex.disposables.Disposable;

/**
 * Buying VIP: loads the VIP products and orders one by WeChat or Alipay. Union pay orders run
 * from the screen through UnionPayObserver.
 */
public class BuyVipPresenter extends BasePresenter<PayContract.PayView, PayApi>
        implements PayFlow.Target, PayFlow.PluginTarget {

    @Override
    protected BaseModel createModel() {
        return new PayApi();
    }

    public void loadVipPurchase() {
        model.getVipPurchase()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<VipPurchaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showVipLoading();
                    }

                    @Override
                    public void onSuccess(VipPurchaseBean bean) {
                        getView().showVipPurchase(bean);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showVipLoadError(apiError.getErrorMsg());
                    }
                });
    }

    public void loadVipData() {
        model.getVipPurchase()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<VipPurchaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingView();
                    }

                    @Override
                    public void onSuccess(VipPurchaseBean bean) {
                        getView().showVipData(bean);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showLoadError(apiError.getErrorMsg());
                    }
                });
    }

    public void wechatPay(PayRequest request) {
        model.service.wxpay(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<WeixinPayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(WeixinPayResult result) {
                        getView().hideLoading();
                        PayFlow.wechat((Context) getView(), result, BuyVipPresenter.this);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }

    public void aliPay(PayRequest request) {
        model.service.alipay(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<AlipayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(AlipayResult result) {
                        getView().hideLoading();
                        PayFlow.alipay((Context) getView(), result, BuyVipPresenter.this);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }

    public void payByWechat(PayRequest request) {
        wechatPay(request);
    }

    public void payByAlipay(PayRequest request) {
        aliPay(request);
    }

    public void downloadPlugin(String pluginUrl) {
        PayFlow.downloadPlugin((Context) getView(), pluginUrl, this);
    }

    @Override
    public void openPage(String url) {
        getView().openPayWebPage(url);
    }

    /** Both screens' plugin dialog callbacks are called; each screen has one of them. */
    @Override
    public void needPlugin(String pluginUrl, String tips) {
        getView().showInstallPluginDialog(pluginUrl, tips);
        getView().showWechatPluginDialog(pluginUrl, tips);
    }

    @Override
    public void downloading() {
        getView().showPluginDownloading();
        getView().showPluginDownloadingAsync();
    }

    @Override
    public void failed(String msg) {
        getView().showPluginError(msg);
    }

    @Override
    public void ready() {
        getView().hideLoadingAsync();
    }
}
