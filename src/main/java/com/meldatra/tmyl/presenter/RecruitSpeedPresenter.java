/*
 * Fetches the recruit speed-up data with the argument-free getToSpeed and reports start, loaded or
 * failed to the view. No request object or other state is kept, so every call is independent.
 * RxSchedulers.applySchedulers(getView()) is composed in before subscribing.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.RecruitSpeedResponse;
import com.meldatra.tmyl.contract.RecruitSpeedTypeContract;
import com.meldatra.tmyl.remote.RecruitSpeedApi;

import io.reactivex.disposables.Disposable;

public class RecruitSpeedPresenter extends BasePresenter<RecruitSpeedTypeContract.RecruitSpeedView, RecruitSpeedApi>
        implements RecruitSpeedTypeContract.RecruitSpeedContract {

    /**
     * loadRecruitSpeed casts model to RecruitSpeedApi, so the object returned here must be of that
     * type.
     */
    @Override
    protected BaseModel createModel() {
        return new RecruitSpeedApi();
    }


    /**
     * 加载招募提速数据
     * getToSpeed
     *
     */
    public void loadRecruitSpeed() {
        ((RecruitSpeedApi)model).getToSpeed()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<RecruitSpeedResponse>() {
                    @Override
                    public void onSuccess(RecruitSpeedResponse response) {
                        getView().onRecruitSpeedLoaded(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the message string of the ApiError is passed on.
                        getView().onRecruitSpeedFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Called from onSubscribe, so it comes before either result callback.
                        getView().onRecruitSpeedStart();
                    }
                });
    }

}
