package com.meldatra.tmyl.presenter;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.common.AppContext;

import io.reactivex.disposables.Disposable;

/**
 * Reply to saving the signature sentence: the signed-in user keeps the new text.
 */
public class SentenceSaveCallback extends ResponseObserver<Object> {
    private final SentencePresenter presenter;
    private final String sentence;

    public SentenceSaveCallback(SentencePresenter presenter, String sentence) {
        this.presenter = presenter;
        this.sentence = sentence;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().showLoading();
    }

    @Override
    public void onSuccess(Object response) {
        AppContext.AppContextHolder.get().user.setSentence(sentence);
        presenter.getView().onSaveSuccess();
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onSaveError(apiError.getErrorMsg());
    }
}
