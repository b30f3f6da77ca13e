/*
 * Fetches host recruitment data with the argument-free getRecruitIndex. It hands the response to
 * showLiveRecruit, or the error text to showError. Nothing is stored between calls. onLoadEnd is
 * invoked from onSubscribe, which runs when the subscription is made and so before the success or
 * failure callback.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.HostLiveRecruitResponse;
import com.meldatra.tmyl.contract.HostRecruitContract;
import com.meldatra.tmyl.remote.HostLiveRecruitApi;

import io.reactivex.disposables.Disposable;

public class HostLiveRecruitPresenter extends BasePresenter<HostRecruitContract.HostLiveRecruitView, HostLiveRecruitApi>
        implements HostRecruitContract.HostLiveRecruitContract {

    /**
     * loadRecruitIndex casts model to HostLiveRecruitApi, so the object returned here must be of
     * that type.
     */
    @Override
    protected BaseModel createModel() {
        return new HostLiveRecruitApi();
    }


    /**
     * 加载主播招募数据
     * getRecruitIndex
     *
     */
    public void loadRecruitIndex() {
        ((HostLiveRecruitApi)model).getRecruitIndex()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<HostLiveRecruitResponse>() {
                    @Override
                    public void onSuccess(HostLiveRecruitResponse response) {
                        getView().showLiveRecruit(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the message text reaches the view; the rest of the ApiError is
                        // dropped.
                        getView().showError(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onLoadEnd();
                    }
                });
    }

}
