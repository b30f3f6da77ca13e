/*
 * Reads the allowed video price range and submits a new video price through a VideoPriceRepo.
 * loadVideoPriceScope delivers a PriceScopeResponse to the view. updateVideoPrice2 sends only the
 * video price, leaving the second price in UpdatePriceRequest null. Both calls use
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
import com.meldatra.tmyl.contract.PriceScopeEditContract;
import com.meldatra.tmyl.remote.VideoPriceRepo;

import io.reactivex.disposables.Disposable;

public class UpdateVideoPricePresenter extends BasePresenter<PriceScopeEditContract.View2, VideoPriceRepo>
        implements PriceScopeEditContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new VideoPriceRepo();
    }

    public void loadVideoPriceScope() {
        model.getVideoPriceScope()
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the scope arrives.
                        getView().showPriceEditLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The cast expects the repo to emit a PriceScopeResponse.
                        handlePriceEdit((PriceScopeResponse) o);
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showPriceEditError(error.getMessage());
                    }

                    public void handlePriceEdit(PriceScopeResponse o) {
                        getView().showPriceEditResult(o);
                    }
                });
    }

    /**
     * videoprice is a primitive int, so a value is always present. It is boxed into the request's
     * first slot.
     */
    public void updateVideoPrice2(int videoprice) {

        // The second price is null, so this request carries only the video price, unlike
        // updateVoicePrice2, which fills both slots.
        UpdatePriceRequest request = new UpdatePriceRequest(videoprice, null);

        model.updateVideoPrice(request)
                .compose(RxSchedulers.applyIoMainBind(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Called at subscription, before the update result.
                        getView().hidePriceEditLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Success calls showPriceEditEmpty; the scope is not reloaded.
                        getView().showPriceEditEmpty();
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Update failures go to showPriceEditWarning, while load failures use
                        // showPriceEditError.
                        getView().showPriceEditWarning(error.getMessage());
                    }
                });
    }
}
