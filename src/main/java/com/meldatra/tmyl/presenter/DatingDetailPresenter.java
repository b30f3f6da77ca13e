package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.DatingDetailBean;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.common.AppContext.SessionHolder;
import com.meldatra.tmyl.contract.DatingDetailContract;
import com.meldatra.tmyl.model.DatingDetailModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Loads a dating post. Cancelling the application, the gift list and sending a gift run from the
 * screen and report through CancelApplyReply, GiftListReply and SendGiftReply; the gift list
 * is cached here.
 */
public class DatingDetailPresenter extends BasePresenter<DatingDetailContract.IView, DatingDetailModel> {

    public List<GiftListResponse> giftList;

    @Override
    protected BaseModel createModel() {
        return new DatingDetailModel();
    }

    public void loadDetail(String aid) {
        model.getDatingDetail(aid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new DetailObserver());
    }

    private class DetailObserver extends ResponseObserver<DatingDetailBean> {
        @Override
        public void onSubscribe(Disposable d) {
            getView().onDetailLoading();
        }

        @Override
        public void onSuccess(DatingDetailBean detail) {
            getView().onDetailSuccess(detail);
        }

        @Override
        public void onFailure(ApiError apiError) {
            getView().onDetailError(apiError.getErrorMsg());
        }
    }

    /**
     * Reply to cancelling a dating application.
     */
    public static class CancelApplyReply extends ResponseObserver<Object> {
        private final DatingDetailPresenter presenter;

        public CancelApplyReply(DatingDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().onCancelApplyStart();
        }

        @Override
        public void onSuccess(Object response) {
            presenter.getView().onCancelApplySuccess();
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().onCancelApplyError(apiError.getErrorMsg());
        }
    }

    /**
     * Gift list reply of the dating post; the list is cached on the presenter.
     */
    public static class GiftListReply extends ResponseObserver<List<GiftListResponse>> {
        private final DatingDetailPresenter presenter;

        public GiftListReply(DatingDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().onGiftListStart();
        }

        @Override
        public void onSuccess(List<GiftListResponse> gifts) {
            presenter.giftList = gifts;
            presenter.getView().onGiftListSuccess(gifts);
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().onGiftListError(apiError.getErrorMsg());
        }
    }

    /**
     * Reply to sending a gift on a dating post; a sent gift's price leaves the session user's coins.
     */
    public static class SendGiftReply extends ResponseObserver<Boolean> {
        private final DatingDetailPresenter presenter;
        private final GiftListResponse gift;

        public SendGiftReply(DatingDetailPresenter presenter, GiftListResponse gift) {
            this.presenter = presenter;
            this.gift = gift;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().onSendGiftStart();
        }

        @Override
        public void onSuccess(Boolean succ) {
            if (succ) {
                SessionHolder.getSession().user.setCoins(SessionHolder.getSession().user.getCoins() - gift.getCoins());
            }
            presenter.getView().onSendGiftResult(succ);
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().onSendGiftError(apiError.getErrorMsg());
        }
    }
}
