package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.contract.AnchorAuthStep2Contract;
import com.meldatra.tmyl.model.AnchorAuthStep2Model;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Anchor step 2. The screen takes an upload token; AnchorAuthStep2Presenter$1 uploads the photos
 * and hands their keys to submitPhotos.
 */
public class AnchorAuthStep2Presenter extends BasePresenter<AnchorAuthStep2Contract.AnchorAuthStep2View, AnchorAuthStep2Model> {

    @Override
    protected BaseModel createModel() {
        return new AnchorAuthStep2Model();
    }

    void submitPhotos(List<String> keys) {
        List<Media> photos = new ArrayList<>();
        for (String key : keys) {
            photos.add(new Media(key, MediaType.IMAGE));
        }
        AnchorVerifyRequest request = new AnchorVerifyRequest();
        request.setPhotos(photos);
        model.anchorVerifyStep2(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new StepReply());
    }

    private class StepReply extends ResponseObserver<Object> {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onSuccess(Object response) {
            getView().onUploadSuccess();
        }

        @Override
        public void onFailure(ApiError apiError) {
            getView().showUploadError(apiError.getErrorMsg());
        }
    }
}
