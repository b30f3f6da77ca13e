/*
 * Loads one family's details by id through FamilyDetailModel and passes the response, or the API
 * error's code and message, to the view. onFamilyDetailLoaded is called as the subscription
 * starts, before either outcome.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.FamilyDetailRequest;
import com.meldatra.tmyl.bean.response.FamilyDetailResponse;
import com.meldatra.tmyl.contract.FamilyDetailContract;
import com.meldatra.tmyl.model.FamilyDetailModel;

public class FamilyDetailPresenter extends BasePresenter<FamilyDetailContract.View2, FamilyDetailModel> implements FamilyDetailContract.Presenter {
    @Override
    protected BaseModel createModel() {
        return new FamilyDetailModel();
    }

    public void loadFamilyDetail(String familyId) {
        // The id is wrapped in a new FamilyDetailRequest on each call, and nothing is kept between
        // calls.
        this.model.queryFamilyDetail(new FamilyDetailRequest(familyId)).compose(RxSchedulers.applySchedulers((com.trello.rxlifecycle2.LifecycleProvider) getView())).subscribe(new ResponseObserver() {
            @Override
            public void onNext(Object obj) {
                handleDetailResponse((FamilyDetailResponse) obj);
            }

            @Override
            public void onApiError(ApiError apiError) {
                // Both the code and the message are passed, so the view can branch on the error
                // code rather than only show text.
                FamilyDetailPresenter.this.getView().showFamilyStatus(apiError.getCode(), apiError.getErrorMessage());
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                FamilyDetailPresenter.this.getView().onFamilyDetailLoaded();
            }

            public void handleDetailResponse(FamilyDetailResponse familyDetailResponse) {
                FamilyDetailPresenter.this.getView().showFamilyDetail(familyDetailResponse);
            }
        });
    }
}
