package com.meldatra.tmyl.presenter;

import androidx.fragment.app.Fragment;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.contract.AnchorAuthStep4Contract;
import com.meldatra.tmyl.remote.AnchorVerifyModel;

import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Anchor step 4: uploads the selfie, then submits its key.
 */
public class AnchorAuthStep4Presenter extends BasePresenter<AnchorAuthStep4Contract.View, AnchorVerifyModel> {

    @Override
    protected BaseModel createModel() {
        return new AnchorVerifyModel();
    }

    public void commit(final AnchorVerifyRequest request) {
        model.getOssToken()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<OssToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(OssToken token) {
                        AnchorUpload.upload(((Fragment) getView()).getContext(), token,
                                Collections.singletonList(request.getSelfie()), new AnchorUpload.Done() {
                                    @Override
                                    public void onUploaded(List<String> keys) {
                                        request.setSelfie(keys.get(0));
                                        submit(request);
                                    }

                                    @Override
                                    public void onFailed(String message) {
                                        getView().showError(message);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }

    private void submit(AnchorVerifyRequest request) {
        model.anchorVerifyStep4(request)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        getView().onVerifySuccess();
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }
}
