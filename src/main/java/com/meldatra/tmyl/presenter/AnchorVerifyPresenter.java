/*
 * Uploads the photos chosen for anchor verification to OSS one at a time, then submits the
 * uploaded keys in one request. uploadPhotos first fetches an OSS token. Each successful upload
 * appends a Media entry to the shared photos field and recurses on the rest of a copied list. When
 * that list is empty, submitVerify sends the field. The view gets onAnchorVerifyStart once, then
 * either onAnchorVerifySuccess or onAnchorVerifyFailed from the token request, any single upload,
 * or the submission.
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
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.AnchorVerifyContract;
import com.meldatra.tmyl.model.AnchorVerifyModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AnchorVerifyPresenter extends BasePresenter<AnchorVerifyContract.AnchorVerifyView, AnchorVerifyModel>
        implements AnchorVerifyContract.Presenter {


    @Override
    protected BaseModel createModel() {
        return new AnchorVerifyModel();
    }

    /**
     * Builds the starting picker list, which holds one entry flagged as the add tile;
     * uploadNextPhoto skips flagged entries, so this placeholder is never uploaded.
     */
    public List<MediaChoseBean> createDefaultChoices() {
        List<MediaChoseBean> choseBeanList = new ArrayList<>();

        MediaChoseBean addBean = new MediaChoseBean();
        addBean.setAddTag(true);
        choseBeanList.add(addBean);


        return choseBeanList;
    }

    public void uploadPhotos(final List<MediaChoseBean> photos) {

        this.model
                .getOssToken()
                .compose(RxSchedulers.bindUploadIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<OssToken>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onAnchorVerifyStart();
                    }

                    @Override
                    public void onNext(OssToken response) {
                        handleToken(response);
                    }

                    @Override
                    public void onFailure(ApiError e) {

                        getView().onAnchorVerifyFailed(e.getErrorMessage());
                    }

                    private void handleToken(OssToken response) {

                        // Clearing here keeps keys from an earlier attempt out of this submission.
                        // The caller's list is copied so the recursion can remove entries without
                        // changing it.
                        AnchorVerifyPresenter.this.photos.clear();
                        List<MediaChoseBean> tmpList = new ArrayList<>();
                        tmpList.addAll(photos);
                        uploadNextPhoto(response, tmpList);
                    }
                });
    }


    private void uploadNextPhoto(final OssToken token, final List<MediaChoseBean> tmpList) {

        // An empty list means every photo has been uploaded, or there were none (e.g. only the add
        // tile); either way the collected keys are submitted.
        if (tmpList.size() == 0) {
            //上传图片之后需要提交数据
            submitVerify();
            return;
        }

        if (tmpList.get(0).isAddTag()) {
            tmpList.remove(0);
            uploadNextPhoto(token, tmpList);

        } else {

            final File file = new File(tmpList.get(0).getImagePath());

            // For user id 42 and /sdcard/a.jpg this gives "42/a.jpg" and the object key
            // "user/42/a.jpg"; the Media entry keeps the key without the "user/" prefix.
            final String phoneKey = UserManager.getInstance().getUserInfo().getId() + "/" + file.getName();

            String key = "user/" + phoneKey;

            OssUploader.upload(((Fragment) getView()).getContext(), token, file, key, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                    AnchorVerifyPresenter.this.photos.add(new Media(phoneKey, MediaType.IMAGE));
                    // The head is removed only after success, so keys are collected in the order
                    // the photos were chosen.
                    tmpList.remove(0);
                    uploadNextPhoto(token, tmpList);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {

                    // A failure stops the chain, so the remaining photos are not uploaded and
                    // submitVerify is never called. The server-side message is preferred over the
                    // client-side one.
                    getView().onAnchorVerifyFailed(serviceException != null ? serviceException.getMessage() : clientExcepion.getMessage());
                }
            });
        }
    }


    private void submitVerify() {

        AnchorVerifyRequest request = new AnchorVerifyRequest();
        request.setPhotos(photos);

        this.model
                .anchorVerifyStep2(request)
                .compose(RxSchedulers.bindUploadIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        getView().onAnchorVerifySuccess();
                    }

                    @Override
                    public void onFailure(ApiError e) {

                        getView().onAnchorVerifyFailed(e.getErrorMessage());
                    }


                });
    }


    /**
     * Keys uploaded in the current attempt; uploadNextPhoto fills it and submitVerify reads it, so
     * two overlapping runs would mix their entries.
     */
    private List<Media> photos = new ArrayList<>();
}
