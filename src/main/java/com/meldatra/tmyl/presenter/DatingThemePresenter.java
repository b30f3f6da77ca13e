package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.response.DatingThemeBean;
import com.meldatra.tmyl.contract.DatingThemeContract;
import com.meldatra.tmyl.model.DatingThemeModel;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Pages the dating themes.
 */
public class DatingThemePresenter extends BasePresenter<DatingThemeContract.DatingThemeView, DatingThemeModel> {

    private final PagerRequest pagerRequest = new PagerRequest();

    @Override
    protected BaseModel createModel() {
        return new DatingThemeModel();
    }

    public void loadThemes(final boolean refresh) {
        pagerRequest.setPageNumber(refresh ? 0 : pagerRequest.getPageNumber() + 1);
        model.getThemes(pagerRequest)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<List<DatingThemeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoadingView();
                    }

                    @Override
                    public void onSuccess(List<DatingThemeBean> list) {
                        getView().showThemes(list, refresh);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        if (!refresh) {
                            pagerRequest.setPageNumber(pagerRequest.getPageNumber() - 1);
                        }
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }
}
