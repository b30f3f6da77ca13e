/*
 * Fetches the invite-friend home data and reports start, success or failure to
 * InviteFriendHomeView; the call is bound to the view's lifecycle through bindIoToMain.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.InviteFriendHomeResponse;
import com.meldatra.tmyl.contract.InviteFriendHomeContract;
import com.meldatra.tmyl.model.InviteFriendHomeModel;

public class InviteFriendHomePresenter extends BasePresenter<InviteFriendHomeContract.InviteFriendHomeView, InviteFriendHomeModel>
        implements InviteFriendHomeContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new InviteFriendHomeModel();
    }


    /**
     * Takes no arguments; each call starts a new request, and the view gets
     * onInviteFriendDataStart before the response.
     */
    public void loadInviteFriends() {
        this.model
                .getInviteFriendData()
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<InviteFriendHomeResponse>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onInviteFriendDataStart();
                    }

                    @Override
                    public void onNext(InviteFriendHomeResponse response) {
                        handleInviteFriends(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // Only the error message reaches the view; the error code is dropped here.
                        getView().onInviteFriendDataFailed(apiError.getErrorMessage());
                    }

                    private void handleInviteFriends(InviteFriendHomeResponse friendHomeResponse) {
                        // The response goes to the view unchanged.
                        getView().onInviteFriendDataSuccess(friendHomeResponse);
                    }
                });
    }
}
