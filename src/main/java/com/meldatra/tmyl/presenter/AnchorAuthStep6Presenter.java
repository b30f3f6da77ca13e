package com.meldatra.tmyl.presenter;

import androidx.fragment.app.Fragment;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.request.AnchorVerifyRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.contract.AnchorAuthStep6Contract;
import com.meldatra.tmyl.remote.AnchorVerifyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.disposables.Disposable;

/**
 * Anchor step 6: uploads the ID card pictures in slot order, then submits their keys with the
 * card number.
 */
public class AnchorAuthStep6Presenter extends BasePresenter<AnchorAuthStep6Contract.View, AnchorVerifyModel> {

    @Override
    protected BaseModel createModel() {
        return new AnchorVerifyModel();
    }

    /** picPaths maps each picture slot to its local file. */
    public void submitIdCard(Map<Integer, String> picPaths, final String idCardNum) {
        final List<String> paths = new ArrayList<>(new TreeMap<>(picPaths).values());
        model.getOssToken()
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<OssToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(OssToken token) {
                        AnchorUpload.upload(((Fragment) getView()).getContext(), token, paths, new AnchorUpload.Done() {
                            @Override
                            public void onUploaded(List<String> keys) {
                                submit(keys, idCardNum);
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

    private void submit(List<String> keys, String idCardNum) {
        List<Media> photos = new ArrayList<>();
        for (String key : keys) {
            photos.add(new Media(key, MediaType.IMAGE));
        }
        AnchorVerifyRequest request = new AnchorVerifyRequest();
        request.setPhotos(photos);
        request.setIdCard(idCardNum);
        model.anchorVerifyStep6(request)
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
