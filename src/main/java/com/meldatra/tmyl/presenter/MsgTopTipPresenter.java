/*
 * Fetches the tip shown at the top of the message list from MsgTopTipModel and hands it to the
 * view; the request is tied to the view's lifecycle through RxSchedulers.transformer.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.vo.MsgListTopTipVO;
import com.meldatra.tmyl.contract.MsgListTopTipContract;
import com.meldatra.tmyl.remote.MsgTopTipModel;

public class MsgTopTipPresenter extends BasePresenter<MsgListTopTipContract.View2, MsgTopTipModel> implements MsgListTopTipContract.ViewBase {
    @Override
    protected BaseModel createModel() {
        return new MsgTopTipModel();
    }

    /**
     * Fully silent apart from success: no loading signal, and errors are dropped, so the view
     * keeps its previous tip when the request fails.
     */
    public void loadMsgListTopTip() {
        mModel.msgListTopTip()
                .compose(RxSchedulers.transformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<MsgListTopTipVO>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }

                    @Override
                    public void onSuccess(MsgListTopTipVO vo) {
                        getView().showMsgListTopTip(vo);
                    }
                });
    }
}
