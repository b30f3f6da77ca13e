package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.AudioRecordResponse;
import com.meldatra.tmyl.contract.VoiceContract;
import com.meldatra.tmyl.remote.AudioRecordModel;

import io.reactivex.disposables.Disposable;

/**
 * Pages the call records; one PagerRequest is kept across calls.
 */
public class VoicePresenter extends BasePresenter<VoiceContract.VoiceView, AudioRecordModel> {

    private final PagerRequest pagerRequest = new PagerRequest();

    @Override
    protected BaseModel createModel() {
        return new AudioRecordModel();
    }

    public void loadRecords(final boolean refresh) {
        pagerRequest.setPageNumber(refresh ? 0 : pagerRequest.getPageNumber() + 1);
        model.getAudioRecord(pagerRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<AudioRecordResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingIfEmpty();
                    }

                    @Override
                    public void onSuccess(AudioRecordResponse response) {
                        getView().onRecordsLoaded(response, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (!refresh) {
                            pagerRequest.setPageNumber(pagerRequest.getPageNumber() - 1);
                        }
                        getView().onListLoadFailed();
                    }
                });
    }
}
