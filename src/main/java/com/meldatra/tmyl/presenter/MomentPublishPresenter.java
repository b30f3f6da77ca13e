/*
 * Publishes a moment in three stages. First it fetches an OSS upload token, then uploads each
 * chosen image one at a time through OssUploader, then submits the PublishMomentRequest with the
 * uploaded media. The uploads are chained recursively through the OSS completion callback, each
 * step removing the head of a working copy of the chosen list. The screenShot field collects the
 * resulting Media across that chain and is cleared when each publish's token arrives, so one
 * publish should finish before another starts. The view is cast both to LifecycleProvider for the
 * schedulers and to Context for the uploader.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.mvp.BaseMvpPresenter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.PublishMomentRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.ProfileActionContract;
import com.meldatra.tmyl.remote.MomentPublishRepo;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MomentPublishPresenter extends BaseMvpPresenter<ProfileActionContract.View2, MomentPublishRepo>
        implements ProfileActionContract.BaseView {

    /**
     * Collects one Media per uploaded image, in upload order. This is the list set on the request
     * once the chain ends.
     */
    private List<Media> screenShot = new ArrayList<>();

    @Override
    protected BaseModel createModel() {
        return new MomentPublishRepo();
    }

    /**
     * The starting list holds a single entry flagged as the add tag. uploadImages skips that entry
     * and treats every other entry as an image file path.
     */
    public List<MediaChoseBean> buildMediaChoseList() {
        List<MediaChoseBean> list = new ArrayList<>();
        MediaChoseBean bean = new MediaChoseBean();
        bean.setAddTag(true);
        list.add(bean);
        return list;
    }

    public void publishMoment2(final PublishMomentRequest momentRequest, final List<MediaChoseBean> mediaChoseList) {
        model.getOssToken()
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<OssToken>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showProfileError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showProfileLoading();
                    }

                    @Override
                    public void handleResponse(OssToken ossToken) {
                        // The list is cleared here and the caller's list is copied, so
                        // uploadImages can remove entries from the copy without touching the
                        // caller's list.
                        screenShot.clear();
                        List<MediaChoseBean> choseBeans = new ArrayList<>();
                        choseBeans.addAll(mediaChoseList);
                        uploadImages(momentRequest, ossToken, choseBeans);
                    }
                });
    }

    private void uploadImages(final PublishMomentRequest momentRequest, final OssToken ossToken, final List<MediaChoseBean> mediaChoseList) {
        // Base case: once every entry has been consumed, the collected media go on the request and
        // it is submitted. Example: [add tag, a.jpg, b.jpg] skips the tag, uploads a.jpg and then
        // b.jpg, and submits with two Media.
        if (mediaChoseList.size() == 0) {
            momentRequest.setMedias(screenShot);
            submitMoment(momentRequest);
            return;
        }
        // Add-tag entries are dropped without any upload and the recursion continues on the rest
        // of the list.
        if (mediaChoseList.get(0).isAddTag()) {
            mediaChoseList.remove(0);
            uploadImages(momentRequest, ossToken, mediaChoseList);
            return;
        }
        File chosedFile = new File(mediaChoseList.get(0).getImagePath());
        final String fileName = UserManager.getInstance().getCurrentUser().getId() + "/" + chosedFile.getName();
        String uploadFile = "user/" + fileName;
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                Media media = new Media(fileName, MediaType.IMAGE);
                screenShot.add(media);
                // The chain recurses only on success. On failure it stops here: the remaining
                // entries are neither uploaded nor submitted.
                mediaChoseList.remove(0);
                uploadImages(momentRequest, ossToken, mediaChoseList);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                // only one of the two exceptions is set
                String message = e1 != null ? e1.getMessage() : (e != null ? e.getMessage() : null);
                // When both exceptions are null, message is null and is passed to showProfileError
                // as null.
                getView().showProfileError(message);
            }
        };
        // 上传文件
        OssUploader.upload((Context) getView(), ossToken, chosedFile, uploadFile, callback);
    }

    private void submitMoment(PublishMomentRequest momentRequest) {
        model.publishMoment(momentRequest)
                .compose(RxSchedulers.ioMainLifecycle((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError apiError) {
                        getView().showProfileError(apiError.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void handleResponse(Object response) {
                        // The loading state shown when the token request started is hidden only
                        // here, on success. The error paths call showProfileError instead.
                        getView().hideProfileLoading();
                    }
                });
    }

}
