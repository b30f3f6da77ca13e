/*
 * Fetches an audio record by its sign and hands it to the screen after a fixed pause. The view is
 * told onAudioRecordDone before the request is even built, then gets either the record or an error
 * message.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.contract.AudioRecordContract;
import com.meldatra.tmyl.remote.AudioRecordRemote;

import java.util.concurrent.TimeUnit;

public class AudioRecordPresenter2 extends BasePresenter<AudioRecordContract.View2, AudioRecordRemote> implements AudioRecordContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new AudioRecordRemote();
    }

    /**
     * onAudioRecordDone runs synchronously on every call, ahead of the network request, so the
     * view hears it even when the request later fails.
     */
    public void loadAudioRecord(String sign) {
        getView().onAudioRecordDone();
        // The delay holds the server's record for two seconds before it reaches the observer; with
        // RxJava's delay(long, TimeUnit) an error is not held back.
        model.getAudioRecord(sign)
                .delay(2L, TimeUnit.SECONDS)
                .compose(RxSchedulers.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<AudioRecordVO>() {
                    // This observer signals nothing on subscribe, so no progress is reported
                    // during the request and its delay.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(AudioRecordVO audioRecordVO) {
                        handleResponse(audioRecordVO);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showAudioError(error.getErrorMessage());
                    }

                    public void handleResponse(AudioRecordVO audioRecordVO) {
                        getView().showAudioRecord(audioRecordVO);
                    }
                });
    }
}
