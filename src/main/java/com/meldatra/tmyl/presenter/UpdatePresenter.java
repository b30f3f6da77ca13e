/*
 * Runs the version check and the registration config fetch from RegConfigRepo in parallel, and
 * combines both results into one list. The combined stream switches to the main thread, goes
 * through ResponseFunction, and is bound to the activity's DESTROY event. The handler then shows
 * either update info plus config, or the config alone.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.rx.response.ListZipFunction;
import com.comm.lib.http.observer.ResponseFunction;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.RegConfigBean;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.contract.UpdateContract;
import com.meldatra.tmyl.remote.RegConfigRepo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class UpdatePresenter extends BasePresenter<UpdateContract.View2, RegConfigRepo> implements UpdateContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new RegConfigRepo();
    }

    public void loadData() {
        // zip waits until both observables have emitted, then passes the pair to ListZipFunction.
        // If either one fails, the combined stream fails and onFailure runs.
        Observable.zip(
                model.checkVersion(),
                model.getRegConfig(),
                new ListZipFunction())
                .compose(RxSchedulers.ioToMain())
                .map(new ResponseFunction())
                .compose(((com.trello.rxlifecycle2.LifecycleProvider) getView()).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showUpdateError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object objects) {
                        handleLoadResult((List) objects);
                    }

                    void handleLoadResult(List objects) {
                        // Index 0 is read as UpdateBean and index 1 as RegConfigBean, so the list
                        // must keep the zip argument order: checkVersion first, getRegConfig
                        // second.
                        UpdateBean updateBean = (UpdateBean) objects.get(0);
                        RegConfigBean regConfigBean = (RegConfigBean) objects.get(1);
                        // With a new version available, the view gets both beans; otherwise only
                        // the config is shown.
                        if (updateBean.isHasNewVersion()) {
                            getView().showUpdateInfo(updateBean, regConfigBean);
                        } else {
                            getView().showRegConfig(regConfigBean);
                        }
                    }
                });
    }
}
