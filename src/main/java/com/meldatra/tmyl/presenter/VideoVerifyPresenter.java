/*
 * Verifies an anchor through two chains that share the view and two file fields. compressVideo
 * records the source and target files, then runs VideoProcessor in an Observable with progress
 * posted to the main thread. On completion it reports the compressed path. submitAnchorVerify asks
 * the model for an OSS token, then uploadVideo sends the file named in the request to OSS. On
 * success uploadVideo swaps the request's video for the uploaded key and calls submitStep3. Every
 * failure along that chain ends in showVerifyError.
 */
package com.meldatra.tmyl.presenter;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.HandlerUtils;
import com.hw.videoprocessor.VideoProcessor;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.AnchorAuthContract;
import com.meldatra.tmyl.remote.VideoVerifyModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * Drives the anchor video check in steps: compress locally, fetch an OSS token, upload, then
 * submit step 3. The view must be a Fragment and a LifecycleProvider.
 */
public class VideoVerifyPresenter extends BasePresenter<AnchorAuthContract.AnchorAuthView, VideoVerifyModel> implements
        AnchorAuthContract.ViewBase {

    /**
     * Set by compressVideo before compression starts and read later by compressVideoAsync, so
     * compressVideo must run first.
     */
    private File sourceFile;

    /**
     * The compression target, always named compress_v.mp4 in the source file's directory. Its path
     * is reported when compression completes.
     */
    private File compressedFile;

    @Override
    protected BaseModel createModel() {
        return new VideoVerifyModel();
    }

    /**
     * Only the token request is made here. The upload and step 3 follow from onOssToken, so
     * showSubmitting covers the whole chain.
     */
    public void submitAnchorVerify(AnchorVerifyRequest request) {
        model.getOssToken()
                .compose(RxSchedulers.applyFragmentLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showSubmitting();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showVerifyError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onOssToken((OssToken) o);
                    }

                    void onOssToken(OssToken token) {
                        uploadVideo(request, token);
                    }
                });
    }

    public void compressVideo(final String videoPath) {

        sourceFile = new File(videoPath);
        // For videoPath /a/b/clip.mp4 the target is /a/b/compress_v.mp4. The fixed name means each
        // call replaces the previous output, which is deleted first.
        compressedFile = new File(sourceFile.getParent(), "compress_v.mp4");
        if (compressedFile.exists()) compressedFile.delete();

        Observable.create(emitter -> compressVideoAsync(emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showCompressStart();
                    }

                    @Override
                    public void onNext(Object t) {
                        onCompressed((Boolean) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the original path is returned so the caller can fall back to
                        // the uncompressed file.
                        getView().onCompressFailed(videoPath);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is the only success signal; it reports the compressed file's
                        // absolute path.
                        getView().onCompressCompleted(compressedFile.getAbsolutePath());
                    }

                    void onCompressed(Boolean ret) {

                    }
                });
    }

    private void compressVideoAsync(ObservableEmitter emitter) throws Exception {
        // The processor uses the Fragment's activity, so the view must be a Fragment attached to
        // an activity. onComplete is sent once process() returns, and an exception thrown by it
        // reaches onError through Observable.create.
        VideoProcessor.processor(((Fragment) getView()).getActivity())
                .input(sourceFile.getAbsolutePath())
                .output(compressedFile.getAbsolutePath())
                .bitrate(2400000)
                .progressListener(progress -> postProgress(progress)).process();
        emitter.onComplete();
    }

    private void postProgress(final float progress) {
        // Progress callbacks are posted to the main handler so the view is updated only on the
        // main thread.
        HandlerUtils.getMainHandler().post(() -> updateProgress(progress));
    }

    private void updateProgress(float progress) {
        getView().showCompressProgress(progress);
    }

    private void uploadVideo(AnchorVerifyRequest request, OssToken token) {
        final File video = new File(request.getVideo());
        // For user id 42 and file clip.mp4, avatar is 42/clip.mp4 and the OSS path is
        // user/42/clip.mp4.
        final String avatar = UserManager.getInstance().getUser().getId() + "/" + video.getName();
        String sourceImagePath = "user/" + avatar;

        OssUploader.upload(((Fragment) getView()).getContext(), token, video, sourceImagePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request1, PutObjectResult result) {
                // The request's local path is replaced by the key without the user/ prefix, and
                // only then is step 3 submitted.
                request.setVideo(avatar);
                submitStep3(request);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // client-side failures (e.g. no network) come without a service exception
                String message = serviceException != null ? serviceException.getMessage()
                        : clientException != null ? clientException.getMessage() : null;
                // If both exceptions are null, the view receives a null message.
                getView().showVerifyError(message);
            }
        });
    }

    /**
     * No view change is made on subscribe, since the submitting state is already shown from
     * submitAnchorVerify. Success calls onVerifySubmitted, and a failure message goes to
     * showVerifyError.
     */
    private void submitStep3(AnchorVerifyRequest requestData) {
        model.anchorVerifyStep3(requestData)
                .compose(RxSchedulers.applyFragmentLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showVerifyError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        getView().onVerifySubmitted();
                    }
                });
    }

}
