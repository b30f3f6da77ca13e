/*
 * Lists a family's members and transfers the family to one member, reporting both operations to
 * the view. The caller supplies the whole list request, while the transfer builds its request from
 * a target id. Both calls run through FamilyMemberApi bound to the view's lifecycle, so the view
 * must be a LifecycleProvider.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.FamilyMemberListRequest;
import com.meldatra.tmyl.bean.request.GiveFamilyMemberRequest;
import com.meldatra.tmyl.bean.response.FamilyMemberListResponse;
import com.meldatra.tmyl.bean.response.GiveFamilyMemberResponse;
import com.meldatra.tmyl.contract.FamilyMemberListContract;
import com.meldatra.tmyl.model.FamilyMemberApi;

import io.reactivex.disposables.Disposable;

public class FamilyMemberPresenter extends BasePresenter<FamilyMemberListContract.View2, FamilyMemberApi>
        implements FamilyMemberListContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new FamilyMemberApi();
    }

    /**
     * The caller owns the request, including which family and page it asks for. This method passes
     * it through untouched and gives the response to showFamilyMembers.
     */
    public void loadFamilyMembers(FamilyMemberListRequest request) {
        model.queryFamilyMemberList(request).compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyMemberListResponse>() {
                    @Override
                    public void onSuccess(FamilyMemberListResponse response) {
                        getView().showFamilyMembers(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Runs when the request starts, not when it completes.
                        getView().onFamilyMembersLoaded();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showFamilyMembersError(throwable.getErrorMessage());
                    }
                });
    }

    /**
     * targetId names the member who receives the family. The outcome goes to showGiveMemberResult,
     * or on failure to showGiveMemberError with the server's message.
     */
    public void giveFamily(String targetId) {
        model.giveFamilyToMember(new GiveFamilyMemberRequest(targetId))
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<GiveFamilyMemberResponse>() {
                    @Override
                    public void onSuccess(GiveFamilyMemberResponse response) {
                        getView().showGiveMemberResult(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onGiveMemberDone();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showGiveMemberError(throwable.getErrorMessage());
                    }
                });
    }

}
