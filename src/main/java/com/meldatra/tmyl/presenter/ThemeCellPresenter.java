package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.DatingThemeDetailBean;
import com.meldatra.tmyl.contract.ThemeCellContract;
import com.meldatra.tmyl.model.DatingThemeModel;

import io.reactivex.disposables.Disposable;

/**
 * Loads one cell (second-level theme) of a dating theme.
 */
public class ThemeCellPresenter extends BasePresenter<ThemeCellContract.ThemeCellView, DatingThemeModel> {

    @Override
    protected BaseModel createModel() {
        return new DatingThemeModel();
    }

    public void loadDetail(String id) {
        model.getThemeCellDetail(id)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<DatingThemeDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(DatingThemeDetailBean bean) {
                        getView().showDetail(bean);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }
}
