/*
 * Fetches the anchor duration subsidy task once and shows it on the SubsidyView, with errors
 * passed to showError; the request is bound to the view's lifecycle through bindIoToMain.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.DurationSubsidyTaskVO;
import com.meldatra.tmyl.contract.SubsidyContract;
import com.meldatra.tmyl.model.DurationSubsidyTaskModel;

public class DurationSubsidyTaskPresenter extends BasePresenter<SubsidyContract.SubsidyView, DurationSubsidyTaskModel>
        implements SubsidyContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new DurationSubsidyTaskModel();
    }


    /**
     * 获取主播时长补贴信息
     */
    public void loadSubsidyTask() {


        this.model
                .getFindDurationSubsidy()
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<DurationSubsidyTaskVO>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                        // onLoadEnd is called when the subscription starts, before any data
                        // arrives; the view gets no other loading callback from this presenter.
                        getView().onLoadEnd();
                    }

                    @Override
                    public void onNext(DurationSubsidyTaskVO data) {
                        handleSubsidyTask(data);
                    }

                    private void handleSubsidyTask(DurationSubsidyTaskVO data) {

                        // The task object is shown as received; no fields are checked or changed
                        // here.
                        getView().showSubsidyTask(data);
                    }

                    @Override
                    public void onFailure(ApiError e) {

                        getView().showError(e.getErrorMessage());
                    }

                    // Completion needs no action, because onNext has already delivered the result.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
