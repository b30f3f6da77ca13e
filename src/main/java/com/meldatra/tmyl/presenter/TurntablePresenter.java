/*
 * Loads the lucky-draw turntable for a given LuckyDrawType from TurntableModel and passes it to
 * the view, with the request tied to the view through RxSchedulers.transformer.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.bean.emums.LuckyDrawType;
import com.meldatra.tmyl.bean.request.LuckyDrawRequest;
import com.meldatra.tmyl.bean.vo.TurntableVO;
import com.meldatra.tmyl.contract.TurntableContract;
import com.meldatra.tmyl.remote.TurntableModel;

public class TurntablePresenter extends BasePresenter<TurntableContract.View2, TurntableModel> implements TurntableContract.ViewBase {
    @Override
    protected BaseModel createModel() {
        return new TurntableModel();
    }

    /**
     * Wraps the type in a LuckyDrawRequest. onLoadEnd is sent at subscription, before the result,
     * and then either showTurntable receives the TurntableVO or showError receives the message.
     */
    public void loadTurntable(LuckyDrawType type) {
        mModel.getTurntable(new LuckyDrawRequest(type))
                .compose(RxSchedulers.transformer((LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<TurntableVO>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable b) {
                        getView().onLoadEnd();
                    }

                    @Override
                    public void onError(ApiError error) {
                        getView().showError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(TurntableVO anim) {
                        getView().showTurntable(anim);
                    }
                });
    }
}
