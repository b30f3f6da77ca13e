package com.meldatra.tmyl.presenter;

import android.view.View;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.RankingRequest;
import com.meldatra.tmyl.bean.response.RankingResponse;
import com.meldatra.tmyl.bean.response.RankingUser;
import com.meldatra.tmyl.contract.AnchorRankingContract;
import com.meldatra.tmyl.model.AnchorRankingModel;

import io.reactivex.disposables.Disposable;

/**
 * Pages the anchor ranking and follows the top three shown in its header. List rows follow
 * through RowFollowObserver, so this class holds no anonymous classes.
 */
public class AnchorRankingPresenter extends BasePresenter<AnchorRankingContract.RankingView, AnchorRankingModel> {

    @Override
    protected BaseModel createModel() {
        return new AnchorRankingModel();
    }

    public void loadRanking(boolean refresh, RankingRequest request) {
        request.setRefresh(refresh);
        model.getRanking(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new RankingObserver(refresh));
    }

    /** A header user: on success the follow button hides. */
    public void follow(View view, RankingUser rankUser) {
        if (rankUser == null) {
            return;
        }
        model.follow(rankUser.getUser().getId())
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new HeaderFollowObserver(view));
    }

    private class RankingObserver extends ResponseObserver<RankingResponse> {
        private final boolean refresh;

        RankingObserver(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        public void onSubscribe(Disposable d) {
            getView().rankingStart();
        }

        @Override
        public void onSuccess(RankingResponse response) {
            getView().rankingSuccess(response, refresh);
        }

        @Override
        public void onFailure(ApiError apiError) {
            getView().rankingError(apiError.getErrorMsg());
        }
    }

    private class HeaderFollowObserver extends ResponseObserver<Object> {
        private final View view;

        HeaderFollowObserver(View view) {
            this.view = view;
        }

        @Override
        public void onSubscribe(Disposable d) {
            getView().followStart(view);
        }

        @Override
        public void onSuccess(Object response) {
            view.setClickable(true);
            view.setVisibility(View.GONE);
        }

        @Override
        public void onFailure(ApiError apiError) {
            getView().followError(view, apiError.getErrorMsg());
        }
    }

    /**
     * Reply to following a user from a ranking row; position is that row.
     */
    public static class RowFollowObserver extends ResponseObserver<Object> {
        private final AnchorRankingPresenter presenter;
        private final View view;
        private final int position;

        public RowFollowObserver(AnchorRankingPresenter presenter, View view, int position) {
            this.presenter = presenter;
            this.view = view;
            this.position = position;
        }

        @Override
        public void onSubscribe(Disposable d) {
            presenter.getView().followStart(view);
        }

        @Override
        public void onSuccess(Object response) {
            presenter.getView().followSuccess(view, position);
        }

        @Override
        public void onFailure(ApiError apiError) {
            presenter.getView().followError(view, apiError.getErrorMsg());
        }
    }
}
