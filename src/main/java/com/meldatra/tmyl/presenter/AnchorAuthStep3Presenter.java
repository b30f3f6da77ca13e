package com.meldatra.tmyl.presenter;

import androidx.fragment.app.Fragment;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.HandlerUtils;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.contract.AnchorAuthStep3Contract;
import com.meldatra.tmyl.model.AnchorAuthStep3Model;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Anchor step 3: compresses the chosen video next to it as compress_v.mp4. The screen takes an
 * upload token; UploadTokenReply uploads the video and hands its key to submitVideo.
 */
public class AnchorAuthStep3Presenter extends BasePresenter<AnchorAuthStep3Contract.AnchorAuthStep3View, AnchorAuthStep3Model>
        implements AnchorAuthStep3Contract {

    @Override
    protected BaseModel createModel() {
        return new AnchorAuthStep3Model();
    }

    /** A failed compression keeps the original video. */
    public void compressVideo(final String videoPath) {
        File source = new File(videoPath);
        final File compressed = new File(source.getParent(), "compress_v.mp4");
        if (compressed.exists()) {
            compressed.delete();
        }
        Observable.create(emitter -> {
            com.hw.videoprocessor.VideoProcessor.processor(((Fragment) getView()).getActivity())
                    .input(videoPath)
                    .output(compressed.getAbsolutePath())
                    .bitrate(2400000)
                    .progressListener(progress -> HandlerUtils.getMainHandler().post(() -> getView().onCompressProgress(progress)))
                    .process();
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompressObserver(videoPath, compressed.getAbsolutePath()));
    }

    void submitVideo(AnchorVerifyRequest request, String key) {
        request.setVideo(key);
        model.anchorVerifyStep3(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new StepReply());
    }

    private class CompressObserver implements Observer<Object> {
        private final String source;
        private final String target;

        CompressObserver(String source, String target) {
            this.source = source;
            this.target = target;
        }

        @Override
        public void onSubscribe(Disposable d) {
            getView().showCompressDialog();
        }

        @Override
        public void onNext(Object o) {
        }

        @Override
        public void onError(Throwable e) {
            getView().onCompressSuccess(source);
        }

        @Override
        public void onComplete() {
            getView().onCompressFinish(target);
        }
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
            getView().showError(apiError.getErrorMsg());
        }
    }

    /**
     * Upload token of anchor step 3: the video is uploaded, then submitted.
     */
    public static class UploadTokenReply extends ResponseObserver<OssToken> {
        private final AnchorAuthStep3Presenter presenter;
        private final AnchorVerifyRequest request;

        public UploadTokenReply(AnchorAuthStep3Presenter presenter, AnchorVerifyRequest request) {
            this.presenter = presenter;
            this.request = request;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().showLoading();
        }

        @Override
        public void onSuccess(OssToken token) {
            AnchorUpload.upload(((Fragment) presenter.getView()).getContext(), token,
                    Collections.singletonList(request.getVideo()), new AnchorUpload.Done() {
                        @Override
                        public void onUploaded(List<String> keys) {
                            presenter.submitVideo(request, keys.get(0));
                        }

                        @Override
                        public void onFailed(String message) {
                            presenter.getView().showError(message);
                        }
                    });
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().showError(apiError.getErrorMsg());
        }
    }
}
