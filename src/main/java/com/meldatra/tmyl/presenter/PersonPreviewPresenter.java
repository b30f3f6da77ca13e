package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.contract.PersonPreviewContract;
import com.meldatra.tmyl.remote.PersonHomeRepo;

import io.reactivex.disposables.Disposable;

/**
 * Loads a user's detail for the photo preview.
 */
public class PersonPreviewPresenter extends BasePresenter<PersonPreviewContract.PersonPreviewView, PersonHomeRepo> {

    @Override
    protected BaseModel createModel() {
        return new PersonHomeRepo();
    }

    public void fetchUserDetail(String uid) {
        model.getUserDetail(uid)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<UserDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(UserDetailResponse response) {
                        getView().showUserDetail(response);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError();
                    }
                });
    }
}
