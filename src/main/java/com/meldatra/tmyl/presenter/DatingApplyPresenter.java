package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.contract.DatingApplyContract;
import com.meldatra.tmyl.model.DatingApplyModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Applying for a date with a gift. The screen requests through the model; GiftListReply
 * (gift list) and SendGiftReply (send) report back here.
 */
public class DatingApplyPresenter extends BasePresenter<DatingApplyContract.IView, DatingApplyModel> {

    List<List<GiftListResponse>> giftGroups = new ArrayList<>();

    @Override
    protected BaseModel createModel() {
        return new DatingApplyModel();
    }

    /** The selected gift of a banner page, or its first gift. */
    public GiftListResponse getGift(int page) {
        return FateGiftPresenter.selectedOf(giftGroups.get(page));
    }

    /**
     * Gift list reply of the dating application: kept in pages and shown.
     */
    public static class GiftListReply extends ResponseObserver<List<GiftListResponse>> {
        private final DatingApplyPresenter presenter;

        public GiftListReply(DatingApplyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().onGiftListStart();
        }

        @Override
        public void onSuccess(List<GiftListResponse> gifts) {
            presenter.giftGroups = FateGiftPresenter.toPages(gifts);
            presenter.getView().onGiftListSuccess(presenter.giftGroups);
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().onGiftListError(apiError.getErrorMsg());
        }
    }

    /**
     * Reply to sending the application gift.
     */
    public static class SendGiftReply extends ResponseObserver<Boolean> {
        private final DatingApplyPresenter presenter;

        public SendGiftReply(DatingApplyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().onSendGiftStart();
        }

        @Override
        public void onSuccess(Boolean result) {
            presenter.getView().onSendGiftSuccess();
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().onSendGiftError(apiError.getErrorMsg());
        }
    }
}
