/*
 * Submits a user report. It fetches an OSS token, uploads each chosen screenshot one after
 * another, puts the uploaded paths into the request and then sends the report. The screenShot list
 * is presenter state: it is cleared when a token arrives and filled as uploads succeed. The class
 * also supplies the fixed list of five report reasons and a starting media list that holds only
 * the add placeholder.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.other.ReportReasonBean;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.ReportReason;
import com.meldatra.tmyl.bean.request.ReportRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.ReportContract;
import com.meldatra.tmyl.remote.ReportModel;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportPresenter extends BasePresenter<ReportContract.View2, ReportModel> implements ReportContract.BaseView {

    /**
     * Uploaded screenshot paths for the submission in progress; cleared when its token arrives.
     */
    private List<String> screenShot;

    public ReportPresenter( ) {
        screenShot = new ArrayList<>();
    }

    @Override
    protected BaseModel createModel() {
        return new ReportModel();
    }

    @Override
    public List<ReportReasonBean> getReportReasons() {
        List<ReportReasonBean> results = new ArrayList<>();
        results.add(new ReportReasonBean(ReportReason.INDUCED_MONEY));
        results.add(new ReportReasonBean(ReportReason.SHUNT));
        results.add(new ReportReasonBean(ReportReason.PORN));
        results.add(new ReportReasonBean(ReportReason.INDUCED_PORN));
        results.add(new ReportReasonBean(ReportReason.VIOLENCE));
        return results;
    }

    @Override
    public List<MediaChoseBean> createDefaultMediaList() {
        List<MediaChoseBean> mediaList = new ArrayList<>();
        // The add placeholder; the upload step skips any entry flagged this way.
        MediaChoseBean addTag = new MediaChoseBean();
        addTag.setAddTag(true);
        mediaList.add(addTag);
        return mediaList;
    }

    @Override
    public void submitReport(final ReportRequest request, final List<MediaChoseBean> mediaList) {
        model.getOssToken()
                .compose(RxSchedulers.bindLifecycleWithDialog((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onToken((OssToken) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().reportError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Loading is shown at subscribe, and hidden only after the report is sent
                        // successfully.
                        getView().showReportLoading();
                    }


                    public void onToken(final OssToken result) {
                        screenShot.clear();
                        // A copy, so the recursive upload can remove entries without changing the
                        // caller's list.
                        List mTmpMediaList = new ArrayList();
                        mTmpMediaList.addAll(mediaList);
                        uploadScreenShots(request, result, mTmpMediaList);
                    }
                });
    }

    private void uploadScreenShots(final ReportRequest request, final OssToken result, final List<MediaChoseBean> mediaList) {
        // Base case: every entry has been used, so the collected paths go into the request, e.g.
        // two images give two paths.
        if (mediaList.size() == 0) {
            request.setScreenShot(screenShot);
            sendReport(request);
        } else {
            // Placeholders are removed and skipped without an upload.
            if (mediaList.get(0).isAddTag()) {
                mediaList.remove(0);
                uploadScreenShots(request, result, mediaList);
                return;
            }

            File file = new File(mediaList.get(0).getImagePath());
            // The recorded name is the user id, a slash and the file name, uploaded under user/;
            // e.g. user id 7 and shot.png record 7/shot.png and upload to user/7/shot.png.
            final String fileName = UserManager.getInstance().getUser().getId() + "/" + file.getName();
            String uploadFile = "user/" + fileName;
            // Uploads run one at a time: the next one starts only from this success callback, so
            // the paths keep the order of the media list.
            OssUploader.upload((Context) getView(), result, file, uploadFile, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putRequest, PutObjectResult putResult) {
                    screenShot.add(fileName);
                    // The head is removed only after it succeeds, so the recursion moves on to the
                    // next file.
                    mediaList.remove(0);
                    uploadScreenShots(request, result, mediaList);
                }

                @Override
                public void onFailure(PutObjectRequest putRequest, ClientException clientExcepion, ServiceException serviceException) {
                    // 网络等客户端错误时 serviceException 为空
                    String message = serviceException != null ? serviceException.getMessage()
                            : (clientExcepion != null ? clientExcepion.getMessage() : null);
                    // A failed upload ends the chain, and the report is not sent.
                    getView().reportError(message);
                }
            });
        }
    }

    private void sendReport(ReportRequest request) {
        model.report(request)
                .compose(RxSchedulers.bindLifecycleWithDialog((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFailure(ApiError error) {
                        getView().reportError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Success hides the loading state; failure goes to reportError instead.
                        getView().hideReportLoading();
                    }
                });
    }
}
