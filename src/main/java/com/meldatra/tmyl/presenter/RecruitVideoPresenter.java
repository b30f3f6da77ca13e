/*
 * Fetches the recruit videos once and passes the response to showRecruitVideo, with errors going
 * to showError; the request is bound to the view's lifecycle through bindIoToMain.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.RecruitVideoResponse;
import com.meldatra.tmyl.contract.RecruitVideoContract;
import com.meldatra.tmyl.model.RecruitVideoModel;

public class RecruitVideoPresenter extends BasePresenter<RecruitVideoContract.RecruitVideoView, RecruitVideoModel> implements
        RecruitVideoContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new RecruitVideoModel();
    }

    public void loadVideos() {
        this.model
                .getVideos()
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<RecruitVideoResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // onLoadEnd fires at subscription, before the response arrives; no other
                        // loading callback is sent from here.
                        getView().onLoadEnd();
                    }

                    @Override
                    public void onNext(RecruitVideoResponse response) {
                        handleVideos(response);
                    }

                    private void handleVideos(RecruitVideoResponse response) {
                        // The response is passed on whole, with no filtering.
                        getView().showRecruitVideo(response);
                    }

                    @Override
                    public void onFailure(ApiError e) {

                        // Only the message reaches the view; the error code is ignored.
                        getView().showError(e.getErrorMessage());
                    }
                });
    }
}
