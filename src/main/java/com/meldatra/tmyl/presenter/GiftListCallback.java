package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.GiftListResponse;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Gift list reply of a conversation: the list is cached on the presenter and the gift dialog opens.
 */
public class GiftListCallback extends ResponseObserver<List<GiftListResponse>> {
    private final ConversationPresenter presenter;
    private final View view;

    public GiftListCallback(ConversationPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.getView().lockView(view);
    }

    @Override
    public void onSuccess(List<GiftListResponse> gifts) {
        presenter.giftList = gifts;
        presenter.getView().showGiftList(view, gifts);
    }

    @Override
    public void onFailure(ApiError apiError) {
        presenter.getView().onGiftSendError(view, apiError.getErrorMsg());
    }
}
