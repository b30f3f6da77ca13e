/*
 * Loads lists of invited people by type and sends invitations to join a family, reporting each
 * step to InvitationPeopleView. loadInvitationPeople reuses one request object held in a field,
 * and each call overwrites its type and refresh flag. joinFamily is independent: it passes its own
 * request back to the view along with the server's boolean answer.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.InvitationPeopleType;
import com.meldatra.tmyl.bean.request.InvitationFriendJoinFamilyRequest;
import com.meldatra.tmyl.bean.request.InvitationPeopleRequest;
import com.meldatra.tmyl.bean.response.InvitationPeopleListResponse;
import com.meldatra.tmyl.contract.InvitationPeopleContract;
import com.meldatra.tmyl.model.InvitationPeopleModel;

public class InvitationPeoplePresenter extends BasePresenter<InvitationPeopleContract.InvitationPeopleView, InvitationPeopleModel>
        implements InvitationPeopleContract.Presenter {

    /**
     * Kept for the presenter's lifetime rather than built per call, so values set on it persist
     * from one load to the next.
     */
    InvitationPeopleRequest invitationRequest = new InvitationPeopleRequest();

    @Override
    protected BaseModel createModel() {
        return new InvitationPeopleModel();
    }


    /**
     * 加载邀请的人
     */
    public void loadInvitationPeople(boolean isRefresh, InvitationPeopleType invitationPeopleType) {
        // Both values are set before the request goes to the model. A second call while the first
        // is still in flight overwrites them on this same shared object.
        invitationRequest.setType(invitationPeopleType);
        invitationRequest.setRefresh(isRefresh);

        this.model
                .getInvitationPeopleList(invitationRequest)
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<InvitationPeopleListResponse>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onInvitationPeopleStart();
                    }

                    @Override
                    public void onNext(InvitationPeopleListResponse response) {
                        handleInvitationPeople(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        // The view receives both the message and the error code.
                        getView().onInvitationPeopleFailed(apiError.getErrorMessage(),apiError.getCode());
                    }


                    private void handleInvitationPeople(InvitationPeopleListResponse invitationPeopleListResponse) {
                        // The isRefresh flag from the call that started this request is passed
                        // back, so the view can tell a refresh from a further load.
                        getView().onInvitationPeopleSuccess(isRefresh, invitationPeopleListResponse);
                    }
                });
    }

    /**
     * 邀请好友/家族 邀请加入家族
     */
    public void joinFamily(final InvitationFriendJoinFamilyRequest request) {
        this.model
                .getInvitationFriendJoinFamily(request)
                .compose(RxSchedulers.bindIoToMain((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        getView().onJoinFamilyStart();
                    }

                    @Override
                    public void onNext(Object response) {
                        // The response is cast to Boolean: a null stays null and any other type
                        // throws ClassCastException. The original request is passed back so the
                        // view knows which invitation this result belongs to.
                        getView().onJoinFamilySuccess(request, (Boolean) response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onJoinFamilyFailed(apiError.getErrorMessage());
                    }


                });
    }
}
