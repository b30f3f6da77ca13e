package com.meldatra.tmyl.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.contract.AnchorAuthStep2Contract;
import com.meldatra.tmyl.model.AnchorAuthStep2Model;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Anchor step 2. The screen takes an upload token; UploadTokenReply uploads the photos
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

    /**
     * Upload token of anchor step 2: the chosen photos (not the add tile) are uploaded, then submitted.
     */
    public static class UploadTokenReply extends ResponseObserver<OssToken> {
        private final AnchorAuthStep2Presenter presenter;
        private final List<MediaChoseBean> photos;

        public UploadTokenReply(AnchorAuthStep2Presenter presenter, List<MediaChoseBean> photos) {
            this.presenter = presenter;
            this.photos = photos;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().showUploadingLoading();
        }

        @Override
        public void onSuccess(OssToken token) {
            List<String> paths = new ArrayList<>();
            for (MediaChoseBean photo : photos) {
                if (!photo.isAddTag()) {
                    paths.add(photo.getImagePath());
                }
            }
            Context context = ((Fragment) presenter.getView()).getContext();
            AnchorUpload.upload(context, token, paths, new AnchorUpload.Done() {
                @Override
                public void onUploaded(List<String> keys) {
                    presenter.submitPhotos(keys);
                }

                @Override
                public void onFailed(String message) {
                    presenter.getView().showUploadError(message);
                }
            });
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().showUploadError(apiError.getErrorMsg());
        }
    }
}
