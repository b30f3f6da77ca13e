/*
 * Runs family management actions for the current user: setting a family jump, changing quiet mode,
 * deleting a family and leaving a family. Each action sends one request through FamilyManageApi,
 * bound to the view's lifecycle, and reports start, result and error to the view, except quiet
 * mode. Quiet mode has no view callbacks, applies the accepted setting to the chat conversation
 * through RongCloudManager and only logs failures. The methods share no state, so they can be
 * called in any order.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.transformer.RxTransformer;
import com.meldatra.tmyl.bean.request.DeleteFamilyRequest;
import com.meldatra.tmyl.bean.request.ExitFamilyRequest;
import com.meldatra.tmyl.bean.request.FamilyJumpSetRequest;
import com.meldatra.tmyl.bean.request.QuietModeSetRequest;
import com.meldatra.tmyl.bean.response.DeleteFamilyResponse;
import com.meldatra.tmyl.bean.response.ExitFamilyResponse;
import com.meldatra.tmyl.bean.response.FamilyJumpSetResponse;
import com.meldatra.tmyl.bean.response.QuietModeSetResponse;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.contract.FamilyExitContract;
import com.meldatra.tmyl.model.FamilyManageApi;

import io.reactivex.disposables.Disposable;

public class FamilyManagePresenter extends BasePresenter<FamilyExitContract.View2, FamilyManageApi>
        implements FamilyExitContract.Presenter {

    @Override
    protected BaseModel createModel() {
        return new FamilyManageApi();
    }

    /**
     * The request is built from familyId alone. onJumpSetDone fires at subscription, before the
     * server's answer reaches showJumpSet or showJumpSetError.
     */
    public void setFamilyJump(String familyId) {
        model.familyJumpSetByFamily(new FamilyJumpSetRequest(familyId))
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<FamilyJumpSetResponse>() {
                    @Override
                    public void onSuccess(FamilyJumpSetResponse response) {
                        getView().showJumpSet(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onJumpSetDone();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showJumpSetError(throwable.getErrorMessage());
                    }
                });
    }

    /**
     * familyId is used only for the local conversation update on success, and the quiet flag is
     * read back from the request itself. Both parameters are final because the anonymous observer
     * captures them.
     */
    public void setQuietMode(final String familyId, final QuietModeSetRequest request) {
        model.quietModeSet(request).compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<QuietModeSetResponse>() {
                    @Override
                    public void onSuccess(QuietModeSetResponse response) {
                        // Apply the accepted quiet mode to the family conversation locally
                        RongCloudManager.getInstance().setConversationNotification(getContext(), familyId,
                                request.isQuietMode());
                    }

                    // Left empty, so the view gets no start signal for this call.
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onError(ApiError throwable) {
                        // Failures are only logged: the view is not told, and the local
                        // conversation setting stays as it was.
                        LogManager.logError("quietModeSet error:" + throwable.getErrorMessage());
                    }
                });
    }

    /**
     * Deletes the family identified by familyId. The view receives onDeleteFamilyDone at
     * subscription, then showDeleteFamily with the response or showDeleteFamilyError with the
     * server's message.
     */
    public void deleteFamily2(String familyId) {
        model.deleteFamily(new DeleteFamilyRequest(familyId))
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<DeleteFamilyResponse>() {
                    @Override
                    public void onSuccess(DeleteFamilyResponse response) {
                        getView().showDeleteFamily(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onDeleteFamilyDone();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showDeleteFamilyError(throwable.getErrorMessage());
                    }
                });
    }

    /**
     * Follows the same flow as deleteFamily2 but leaves the family instead, reporting through the
     * exit callbacks.
     */
    public void exitFamily2(String familyId) {
        model.exitFamily(new ExitFamilyRequest(familyId))
                .compose(RxTransformer.bindLifecycle((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver<ExitFamilyResponse>() {
                    @Override
                    public void onSuccess(ExitFamilyResponse response) {
                        getView().showExitFamily(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().onExitFamilyDone();
                    }

                    @Override
                    public void onError(ApiError throwable) {
                        getView().showExitFamilyError(throwable.getErrorMessage());
                    }
                });
    }

}
