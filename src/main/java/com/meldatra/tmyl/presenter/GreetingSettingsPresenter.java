/*
 * Fetches the saved greeting messages and deletes one by id, passing each outcome to a
 * GreetingSettingsContract.View2. Both calls compose applyBoundSchedulers(getView()) and subscribe
 * with a ResponseObserver. The load sends the GreetMessageVO to showGreetMessage and its error
 * text to showGreetError. The delete reports success through showGreetCount with the list position
 * it was given, and failure through showGreetWarning. The onSubscribe of each call invokes
 * onGreetSaved and onGreetDeleted respectively, before any result.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.GreetMessageRequest;
import com.meldatra.tmyl.bean.response.GreetMessageVO;
import com.meldatra.tmyl.contract.GreetingSettingsContract;
import com.meldatra.tmyl.remote.GreetingSettingsApi;

import io.reactivex.disposables.Disposable;

public class GreetingSettingsPresenter extends BasePresenter<GreetingSettingsContract.View2, GreetingSettingsApi>
        implements GreetingSettingsContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new GreetingSettingsApi();
    }

    /**
     * 获取问候语
     *
     */
    public void loadGreetMessages() {
        ((GreetingSettingsApi)model).getGreetMessages()
                .compose(RxSchedulers.applyBoundSchedulers(getView()))
                .subscribe(new ResponseObserver<GreetMessageVO>() {
                    @Override
                    public void onSuccess(GreetMessageVO greetMessageVO) {
                        getView().showGreetMessage(greetMessageVO);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showGreetError(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onGreetSaved();
                    }
                });
    }

    /**
     *  删除问候语
     * @param id 问候语id
     * @param position 列表位置
     */
    public void deleteGreetMessage(String id, final int position) {
        // A new request is built for each delete. Only the id is set, so its other fields keep
        // their defaults.
        GreetMessageRequest request = new GreetMessageRequest();
        request.setId(id);
        ((GreetingSettingsApi)model).getDeleteGreetMessage(request)
                .compose(RxSchedulers.applyBoundSchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The response is ignored. position is the final argument captured by the
                        // observer and is passed back unchanged.
                        getView().showGreetCount(position);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showGreetWarning(apiError.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onGreetDeleted();
                    }
                });

    }

}
