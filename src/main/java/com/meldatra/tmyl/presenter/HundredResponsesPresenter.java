/*
 * Reads and sets one on/off switch through the single hundredResSwitch endpoint, which both
 * methods call with a CloseHundredResponsesRequest. The query builds its request with a null flag,
 * while the set passes the Boolean it is given. The server's CloseHundredResponsesVo reply goes to
 * separate start, success and failure callbacks for the query and the set. No state is kept
 * between calls.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.CloseHundredResponsesRequest;
import com.meldatra.tmyl.bean.response.CloseHundredResponsesVo;
import com.meldatra.tmyl.contract.HundredResponsesTypeContract;
import com.meldatra.tmyl.remote.HundredResponsesApi;

import io.reactivex.disposables.Disposable;

public class HundredResponsesPresenter extends BasePresenter<HundredResponsesTypeContract.HundredResponsesView, HundredResponsesApi>
        implements HundredResponsesTypeContract.HundredResponsesContract {

    @Override
    protected BaseModel createModel() {
        return new HundredResponsesApi();
    }

    /**
     * 查询开关状态
     *
     */
    public void queryHundredResSwitch() {
        // The only difference from setHundredResSwitch is this null argument; both methods call
        // hundredResSwitch.
        CloseHundredResponsesRequest closeHundredResponsesRequest = new CloseHundredResponsesRequest(null);
        ((HundredResponsesApi)model).hundredResSwitch(closeHundredResponsesRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<CloseHundredResponsesVo>() {
                    @Override
                    public void onSuccess(CloseHundredResponsesVo data) {
                        getView().onQuerySwitchSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onQuerySwitchFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onQuerySwitchStart();
                    }
                });
    }

    /**
     * 设置开关状态
     *
     */
    public void setHundredResSwitch(Boolean mStatusFlag) {
        // mStatusFlag is a boxed Boolean. A caller passing null sends the same request as
        // queryHundredResSwitch, but the result still goes to the set callbacks.
        CloseHundredResponsesRequest closeHundredResponsesRequest = new CloseHundredResponsesRequest(mStatusFlag);
        ((HundredResponsesApi)model).hundredResSwitch(closeHundredResponsesRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<CloseHundredResponsesVo>() {
                    @Override
                    public void onSuccess(CloseHundredResponsesVo data) {
                        // The reply is the same VO type the query returns, but here it goes to the
                        // set-specific callback.
                        getView().onSetSwitchSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onSetSwitchFailed(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Called from onSubscribe, before either result callback of this request.
                        getView().onSetSwitchStart();
                    }
                });
    }

}
