package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.request.AlipayResult;
import com.meldatra.tmyl.bean.request.ListCoinsRequest;
import com.meldatra.tmyl.bean.request.PayRequest;
import com.meldatra.tmyl.bean.request.WeixinPayResult;
import com.meldatra.tmyl.bean.response.CoinProductVO;
import com.meldatra.tmyl.bean.response.ListCoinsResponse;
import com.meldatra.tmyl.contract.BuyCoinContract;
import com.meldatra.tmyl.remote.CoinsRemote;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Buying coins: loads the products of a pay entry and orders one by WeChat or Alipay.
 */
public class BuyCoinPresenter extends BasePresenter<BuyCoinContract.BuyCoinView, CoinsRemote>
        implements PayFlow.Target, PayFlow.PluginTarget {

    @Override
    protected BaseModel createModel() {
        return new CoinsRemote();
    }

    /** The selected product of the list, or null. */
    public static CoinProductVO getSelected(List<CoinProductVO> products) {
        for (CoinProductVO product : products) {
            if (product.isSelect()) {
                return product;
            }
        }
        return null;
    }

    public void loadCoins(PayEntry payEntry) {
        model.getCoinsList(new ListCoinsRequest(payEntry))
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<ListCoinsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(ListCoinsResponse response) {
                        getView().showCoinList(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }

    public void payWechat(PayRequest request) {
        model.wxpay(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<WeixinPayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaiting();
                    }

                    @Override
                    public void onSuccess(WeixinPayResult result) {
                        getView().hideWaiting();
                        PayFlow.wechat((Context) getView(), result, BuyCoinPresenter.this);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onPayError(apiError.getErrorMsg());
                    }
                });
    }

    public void payAlipay(PayRequest request) {
        model.alipay(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<AlipayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showWaiting();
                    }

                    @Override
                    public void onSuccess(AlipayResult result) {
                        getView().hideWaiting();
                        PayFlow.alipay((Context) getView(), result, BuyCoinPresenter.this);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onPayError(apiError.getErrorMsg());
                    }
                });
    }

    public void installPlugin(String pluginUrl) {
        PayFlow.downloadPlugin((Context) getView(), pluginUrl, this);
    }

    @Override
    public void openPage(String url) {
        getView().openPayWebPage(url);
    }

    @Override
    public void needPlugin(String pluginUrl, String tips) {
        getView().showInstallPluginDialog(pluginUrl, tips);
    }

    @Override
    public void downloading() {
        getView().onPluginDownloading();
    }

    @Override
    public void failed(String msg) {
        getView().onPluginDownloadFailed(msg);
    }

    @Override
    public void ready() {
        getView().onPluginReady();
    }
}
