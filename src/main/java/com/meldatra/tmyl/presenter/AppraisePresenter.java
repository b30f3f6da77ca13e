package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AnchorCommentRequest;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.contract.AudioRecordVOContract;
import com.meldatra.tmyl.remote.AudioRecordRemote;

import io.reactivex.disposables.Disposable;

/**
 * Rating the anchor after a call: loads the call's record and sends the comment.
 */
public class AppraisePresenter extends BasePresenter<AudioRecordVOContract.View2, AudioRecordRemote> {

    @Override
    protected BaseModel createModel() {
        return new AudioRecordRemote();
    }

    public void loadAudioRecord(String callId) {
        model.getAudioRecord(callId)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<AudioRecordVO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showEmptyState();
                    }

                    @Override
                    public void onSuccess(AudioRecordVO record) {
                        getView().showAudioRecord(record);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showErrorMessage(apiError.getErrorMsg());
                    }
                });
    }

    /** A sent comment ends loading, which closes the screen. */
    public void submitComment(AnchorCommentRequest request) {
        model.comment(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showInfoMessage(apiError.getErrorMsg());
                    }
                });
    }
}
