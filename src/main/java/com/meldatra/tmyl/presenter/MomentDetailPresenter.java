/*
 * Handles the moment detail screen's server calls: loading a moment, praising a comment, blocking
 * an author and posting a comment. Each one composes its MomentModel2 observable with
 * RxSchedulers.backgroundTransformer tied to the view and maps the outcome to a different
 * MomentDetailContract.View2 callback. Each request also uses its own loading signal and its own
 * error style.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.request.CommentMomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.contract.MomentDetailContract;
import com.meldatra.tmyl.remote.MomentModel2;

public class MomentDetailPresenter extends BasePresenter<MomentDetailContract.View2, MomentModel2> implements MomentDetailContract.ViewBase {


    @Override
    protected BaseModel createModel() {
        return new MomentModel2();
    }

    /**
     * Shows onLoadStart at subscription; a loaded moment goes to showMoment, and an error only
     * shows a toast, so the screen keeps its previous content.
     */
    public void loadMomentDetail(String momentId) {
        mModel.momentDetail(momentId)
                .compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<MomentBean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        getView().onLoadStart();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showToast(error.getMessage());
                    }

                    @Override
                    public void onSuccess(MomentBean momentBean) {
                        getView().showMoment(momentBean);
                    }
                });
    }

    /**
     * Calls onLoadEnd at subscription rather than a start signal. A failure shows a warning, and
     * success passes the PraiseBean to showPraiseResult.
     */
    public void praiseComment(String momentId) {
        mModel.praiseCmt(momentId)
                .compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<PraiseBean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        getView().onLoadEnd();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showWarning(error.getMessage());
                    }

                    @Override
                    public void onSuccess(PraiseBean praiseBean) {
                        getView().showPraiseResult(praiseBean);
                    }
                });
    }

    /**
     * There is no signal at subscription. A successful block calls onLoadNoData on the view, and a
     * failure goes to showError.
     */
    public void blockUser(String clickAuthorId) {
        mModel.block(clickAuthorId).compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onError(ApiError error) {
                        getView().showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        getView().onLoadNoData();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }
                });
    }

    /**
     * Calls onLoadRetry at subscription. Failures go to showFailure, and the MomentBean returned
     * after commenting is passed to showMomentUpdate so the view can refresh the moment.
     */
    public void commentMoment(CommentMomentRequest request) {
        mModel.momentCmt(request).compose(RxSchedulers.backgroundTransformer((LifecycleProvider) getView())).subscribe(new ResponseObserver<MomentBean>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable b) {
                getView().onLoadRetry();
            }

            @Override
            public void onError(ApiError error) {
                getView().showFailure(error.getMessage());
            }

            @Override
            public void onSuccess(MomentBean bean) {
                getView().showMomentUpdate(bean);
            }
        });
    }
}
