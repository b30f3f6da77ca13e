/*
 * Backs the task center and daily check-in with TaskCenterRepo. loadTaskCenter fetches the task
 * list under applyPageLifecycle and shows it as a TaskResponse. checkIn sends the check-in under
 * applyLifecycle and returns the CheckInResponse together with the adapter and row the caller
 * passed in. Both show an empty state on subscribe and a message on failure.
 */
package com.meldatra.tmyl.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.CheckInResponse;
import com.meldatra.tmyl.bean.response.TaskResponse;
import com.meldatra.tmyl.contract.CheckInContract;
import com.meldatra.tmyl.remote.TaskCenterRepo;

import io.reactivex.disposables.Disposable;

public class TaskCenterPresenter extends BasePresenter<CheckInContract.View2, TaskCenterRepo> implements CheckInContract.BaseView {

    @Override
    protected BaseModel createModel() {
        return new TaskCenterRepo();
    }


    public void loadTaskCenter() {
        // Uses applyPageLifecycle rather than the applyLifecycle used by checkIn.
        model.getTaskCenterList()
                .compose(RxSchedulers.applyPageLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showTaskEmpty();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showTaskError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The payload must be a TaskResponse; showTask receives it unchanged.
                        onTaskResponse((TaskResponse) o);
                    }

                    void onTaskResponse(TaskResponse response) {
                        getView().showTask(response);
                    }
                });
    }


    /**
     * adapter and position are not sent to the server. They are held by the observer and handed
     * back with the response, so the view can update the row that was tapped.
     */
    public void checkIn(final BaseQuickAdapter adapter, final int position) {
        model.checkInClick()
                .compose(RxSchedulers.applyLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shown when the check-in request is subscribed, before the result is
                        // known.
                        getView().showCheckInEmpty();
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showCheckInError(error.getErrorMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        onCheckInResponse((CheckInResponse) o);
                    }

                    void onCheckInResponse(CheckInResponse response) {
                        // Uses the same adapter and position the caller passed in, even if the
                        // list has changed while the request was running.
                        getView().showCheckInItem(adapter, position, response);
                    }
                });
    }

}
