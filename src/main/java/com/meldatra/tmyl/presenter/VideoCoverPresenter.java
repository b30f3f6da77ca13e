/*
 * Uploads a video cover file to object storage and records it on the server, looks up covers, and
 * re-encodes videos at a fixed bitrate. Upload is a chain: fetch an OSS token, upload the file
 * under a per-user key, then send the request with the file removed and a Media entry attached. A
 * failure at any step shows a warning. Compression runs the transcoder inside an Observable on the
 * threads set by applySchedulers and posts progress to the main thread. The view must be both a
 * Context and a LifecycleProvider for the casts to hold.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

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
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.FindVideoCoverRequest;
import com.meldatra.tmyl.bean.request.UpdateVideoCoverRequest;
import com.meldatra.tmyl.bean.response.FindVideoCoverResponse;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.UpdateVideoCoverResponse;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.VideoCoverContract;
import com.meldatra.tmyl.remote.VideoCoverApi;

import io.reactivex.Observable;

import java.io.File;

public class VideoCoverPresenter extends BasePresenter<VideoCoverContract.View2, VideoCoverApi> implements VideoCoverContract.Base {

    @Override
    protected BaseModel createModel() {
        return new VideoCoverApi();
    }

    @Override
    public void uploadVideoCover(final UpdateVideoCoverRequest request) {
        // The file is captured before the async chain starts, because updateVideoCover later
        // clears it on the same request.
        final File file = request.getFile();
        api.getOssToken().compose(RxSchedulers.<OssToken>bindLifecycleSafe((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<OssToken>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The submitting state is shown when the token request is subscribed,
                        // before the token arrives.
                        getView().showSubmitting();
                    }

                    @Override
                    public void onNext(OssToken ossToken) {
                        handleToken(ossToken);
                    }

                    @Override
                    public void onError(ApiError ex) {
                        getView().showWarning(ex.getMessage());
                    }

                    public void handleToken(OssToken token) {
                        // The key is the user id, a slash and the file name. For example, user 42
                        // with clip.mp4 gives 42/clip.mp4; the object is stored at
                        // user/42/clip.mp4, but the Media keeps the shorter key. This requires a
                        // logged-in user.
                        final String key = UserManager.getInstance().getUserInfo().getId() + "/" + file.getName();
                        String objectKey = "user/" + key;
                        // Casting the view to Context requires the view to be a Context.
                        OssUploader.upload((Context) getView(), token, file, objectKey, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                                // The chain continues only from this callback; a failed upload
                                // never reaches the server update.
                                Media media = new Media(key, MediaType.VIDEO);
                                request.setVideoCover(media);
                                updateVideoCover(request);
                            }

                            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientExcepion, ServiceException serviceException) {
                                // A network failure reports only the client exception
                                String message = serviceException != null ? serviceException.getMessage()
                                        : clientExcepion != null ? clientExcepion.getMessage() : null;
                                getView().showWarning(message);
                            }
                        });
                    }
                });
    }

    @Override
    public void findVideoCover(FindVideoCoverRequest request) {
        api.queryVideoCover(request).compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FindVideoCoverResponse>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().hideSubmitting();
                    }

                    @Override
                    public void onError(ApiError ex) {
                        getView().showErrorMessage(ex.getMessage());
                    }

                    @Override
                    public void onNext(FindVideoCoverResponse response) {
                        handleFindCover(response);
                    }

                    public void handleFindCover(FindVideoCoverResponse response) {
                        getView().showFoundVideoCover(response);
                    }
                });
    }

    private void updateVideoCover(UpdateVideoCoverRequest request) {
        // The file is cleared before sending, so the update carries only the Media key. The
        // caller's request object is changed by this.
        request.setFile(null);
        api.updateVideoCoverByUser(request).compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver<UpdateVideoCoverResponse>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            }

            @Override
            public void onNext(UpdateVideoCoverResponse updateVideoCoverResponse) {
                handleUpdateCover(updateVideoCoverResponse);
            }

            @Override
            public void onError(ApiError ex) {
                getView().showWarning(ex.getMessage());
            }

            public void handleUpdateCover(UpdateVideoCoverResponse response) {
                getView().showUpdatedVideoCover(response);
            }
        });
    }

    @Override
    public void compressVideo(final String filePath) {
        final File source = new File(filePath);
        // The target sits in the source's directory, named by FileUtils.buildFileName from the
        // text after the last dot; for /a/v.mp4 that text is mp4. If the path has no dot,
        // lastIndexOf returns -1, so the whole path is passed.
        final File target = new File(source.getParent(), FileUtils.buildFileName(filePath.substring(filePath.lastIndexOf(".") + 1)));
        // The method returns early, showing the target path, only when that file exists and has
        // the same absolute path as the source.
        if (target.exists() && source.getAbsolutePath().equals(target.getAbsolutePath())) {
            getView().showCoverTitle(target.getAbsolutePath());
            return;
        }
        Observable.create(new io.reactivex.ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Object> emitter) throws Exception {
                // Transcoding runs synchronously inside subscribe, on the thread that
                // applySchedulers subscribes on.
                transcodeVideo(source, target, emitter);
            }
        }).compose(RxSchedulers.applySchedulers()).subscribe(new io.reactivex.Observer<Object>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                getView().hideLoading();
            }

            @Override
            public void onNext(Object o) {
                handleResult((Boolean) o);
            }

            @Override
            public void onError(Throwable e) {
                // On failure, the view is shown the original path instead of the target.
                getView().showCoverUrl(filePath);
            }

            @Override
            public void onComplete() {
                // onComplete follows the return of process(), so the target path is shown only
                // after a full transcode.
                getView().showCoverTitle(target.getAbsolutePath());
            }

            public void handleResult(Boolean success) {

            }
        });
    }

    private void transcodeVideo(File source, File target, io.reactivex.ObservableEmitter emitter) throws Exception {
        // Progress is reported through onTranscodeProgress while process() runs.
        com.hw.videoprocessor.VideoProcessor.processor(getContext()).input(source.getAbsolutePath()).output(target.getAbsolutePath())
                .bitrate(2400000).progressListener(percent -> onTranscodeProgress(percent)).process();
        // Only onComplete is emitted. An exception from process() leaves subscribe, and
        // Observable.create delivers it as onError.
        emitter.onComplete();
    }

    private void onTranscodeProgress(final float percent) {
        // Posting to the main handler moves the view update onto the main thread, whichever thread
        // the listener runs on.
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                dispatchProgress(percent);
            }
        });
    }

    private void dispatchProgress(float percent) {
        getView().showProgress(percent);
    }

}
