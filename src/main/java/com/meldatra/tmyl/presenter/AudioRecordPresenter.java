/*
 * Loads the audio record list one page at a time for the attached view. One PagerRequest persists
 * across calls and holds the current page number. The view receives each response together with
 * the clear flag. On failure the view gets the error message.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.MvpPresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.AudioRecordResponse;
import com.meldatra.tmyl.contract.AudioRecordListContract;
import com.meldatra.tmyl.remote.AudioRecordModel;

import io.reactivex.disposables.Disposable;

public class AudioRecordPresenter extends MvpPresenter<AudioRecordListContract.View2, AudioRecordModel> implements AudioRecordListContract.Base {

    @Override
    protected BaseModel createModel() {
        return new AudioRecordModel();
    }

    /**
     * This page number is the only paging state. Every call reads it and writes it, so the order
     * of calls decides which page is requested.
     */
    private PagerRequest pagerRequest = new PagerRequest();

    public void loadAudioRecords(boolean clear) {
        // A clear restarts at page 0; otherwise the page advances by one. From page 2 the next
        // page is 3; a failed load-more steps back, so that page is asked for again.
        pagerRequest.setPageNumber(clear ? 0 : pagerRequest.getPageNumber() + 1);
        model.getAudioRecord(pagerRequest)
            .compose(RxSchedulers.applySchedulersWithCancel((com.trello.rxlifecycle2.LifecycleProvider) getView()))
            .subscribe(new ResponseObserver<AudioRecordResponse>() {
                @Override
                public void onNext(AudioRecordResponse o) {
                    handleAudioRecords(o);
                }

                public void handleAudioRecords(AudioRecordResponse response) {
                    // clear is passed on so the view can tell a response that replaces the list
                    // from a page that is appended to it.
                    getView().showAudioRecords(response, clear);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    getView().showEmptyState();
                }

                @Override
                public void onError(ApiError error) {
                    // A clear load already reset the page to 0, so only a load-more has a step to
                    // undo.
                    if (!clear) {
                        pagerRequest.setPageNumber(pagerRequest.getPageNumber() - 1);
                    }
                    getView().showErrorMessage(error.getMessage());
                }
            });
    }
}
