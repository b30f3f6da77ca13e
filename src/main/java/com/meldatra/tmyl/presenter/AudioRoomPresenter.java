package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.common.AppContext.SessionHolder;
import com.meldatra.tmyl.contract.AudioRoomContract;
import com.meldatra.tmyl.model.AudioRoomModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Gift side of the audio room: opens the gift dialog on a receiver. The list is loaded once and
 * cached. Room gifts are sent by the screen and answered through SendGiftReply.
 */
public class AudioRoomPresenter extends BasePresenter<AudioRoomContract.RoomView, AudioRoomModel> {

    private List<GiftListResponse> giftList;

    @Override
    protected BaseModel createModel() {
        return new AudioRoomModel();
    }

    public void requestGiftList(String cardId, String name) {
        if (giftList != null) {
            getView().showGiftDialog(giftList, cardId, name);
            return;
        }
        model.api.giftList()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new GiftListReply(cardId, name));
    }

    private class GiftListReply extends ResponseObserver<List<GiftListResponse>> {
        private final String cardId;
        private final String name;

        GiftListReply(String cardId, String name) {
            this.cardId = cardId;
            this.name = name;
        }

        @Override
        public void onSubscribe(Disposable d) {
            getView().showLoading();
        }

        @Override
        public void onSuccess(List<GiftListResponse> gifts) {
            giftList = gifts;
            getView().showGiftDialog(gifts, cardId, name);
        }

        @Override
        public void onFailure(ApiError apiError) {
            getView().onGiftListError(apiError.getErrorMsg());
        }
    }

    /**
     * Reply to a gift sent in the audio room: its total price leaves the session user's coins.
     */
    public static class SendGiftReply extends ResponseObserver<Object> {
        private final AudioRoomPresenter presenter;
        private final int totalCoins;

        public SendGiftReply(AudioRoomPresenter presenter, int totalCoins) {
            this.presenter = presenter;
            this.totalCoins = totalCoins;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onSuccess(Object response) {
            SessionHolder.getSession().user.setCoins(SessionHolder.getSession().user.getCoins() - totalCoins);
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().onToastError(apiError.getErrorMsg());
        }
    }
}
