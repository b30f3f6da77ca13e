/*
 * Reads the allowed price range and submits new prices through a VoicePriceRepo.
 * loadVoicePriceScope delivers a PriceScopeResponse to the view. updateVoicePrice2 sends a video
 * price and a phone price together in one UpdatePriceRequest. Both calls use
 * RxSchedulers.applyIoMainBind with the view and report failures by message.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.UpdatePriceRequest;
import com.meldatra.tmyl.bean.response.PriceScopeResponse;
import com.meldatra.tmyl.contract.PriceScopeContract;
import com.meldatra.tmyl.remote.VoicePriceRepo;

import io.reactivex.disposables.Disposable;

public class UpdatePricePresenter extends BasePresenter<PriceScopeContract.View2, VoicePriceRepo>
        implements PriceScopeContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new VoicePriceRepo();
    }

    public void loadVoicePriceScope() {
        model.getVoicePriceScope()
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the scope arrives.
                        getView().showPriceScopeLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects the repo to emit a PriceScopeResponse.
                        handlePriceScope((PriceScopeResponse) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showPriceScopeError(error.getMessage());
                    }

                    public void handlePriceScope(PriceScopeResponse o) {
                        getView().showPriceScope(o);
                    }
                });
    }

    public void updateVoicePrice2(Integer videoprice, Integer phoneprice) {

        // Both boxed values go into the request as given, so either may be null. No range check
        // against the loaded scope happens here.
        UpdatePriceRequest request = new UpdatePriceRequest(videoprice, phoneprice);

        model.updateVoicePrice(request)
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the update result.
                        getView().showPriceScopeEmpty();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // On success only hidePriceScopeLoading is called; the scope is not
                        // reloaded.
                        getView().hidePriceScopeLoading();
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Update failures go to showPriceScopeWarning, while load failures use
                        // showPriceScopeError.
                        getView().showPriceScopeWarning(error.getMessage());
                    }
                });
    }

}
