package com.meldatra.tmyl.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.response.OssToken;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Upload token of anchor step 2: the chosen photos (not the add tile) are uploaded, then submitted.
 */
public class AnchorAuthStep2Presenter$1 extends ResponseObserver<OssToken> {
    private final AnchorAuthStep2Presenter presenter;
    private final List<MediaChoseBean> photos;

    public AnchorAuthStep2Presenter$1(AnchorAuthStep2Presenter presenter, List<MediaChoseBean> photos) {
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
