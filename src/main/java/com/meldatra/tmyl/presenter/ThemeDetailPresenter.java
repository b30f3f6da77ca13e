package com.meldatra.tmyl.presenter;

import android.widget.ImageView;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.DatingThemeLv2Bean;
import com.meldatra.tmyl.contract.ThemeDetailContract;
import com.meldatra.tmyl.model.DatingThemeModel;

import io.reactivex.disposables.Disposable;

/**
 * Loads a dating theme with its cells and toggles the like of a cell.
 */
public class ThemeDetailPresenter extends BasePresenter<ThemeDetailContract.ThemeDetailView, DatingThemeModel> {

    @Override
    protected BaseModel createModel() {
        return new DatingThemeModel();
    }

    public void loadDetail(String themeId) {
        model.getThemeDetail(themeId)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<DatingThemeLv2Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(DatingThemeLv2Bean bean) {
                        getView().showDetail(bean);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showError(apiError.getErrorMsg());
                    }
                });
    }

    /** The reply tells whether the cell is liked after the toggle. */
    public void like(final ImageView view, String id) {
        model.likeTheme(id)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().onLikeStart(view);
                    }

                    @Override
                    public void onSuccess(Boolean liked) {
                        getView().onLikeResult(view, liked);
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().onLikeError(view, apiError.getErrorMsg());
                    }
                });
    }
}
