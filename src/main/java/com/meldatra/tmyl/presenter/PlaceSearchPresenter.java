package com.meldatra.tmyl.presenter;

import android.text.TextUtils;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.bean.response.SearchPlaceBean;
import com.meldatra.tmyl.contract.SearchPlaceContract;
import com.meldatra.tmyl.model.PlaceSearchModel;

import io.reactivex.disposables.Disposable;

/**
 * Searches places by keyword for choosing a location. The starting keyword also moves the map to
 * its first match.
 */
public class PlaceSearchPresenter extends BasePresenter<SearchPlaceContract.View2, PlaceSearchModel> {

    @Override
    protected BaseModel createModel() {
        return new PlaceSearchModel();
    }

    public void initKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            search(keyword, true);
        }
    }

    public void search(String keyword) {
        search(keyword, false);
    }

    private void search(String keyword, final boolean moveToFirst) {
        model.searchPlace(keyword)
                .compose(RxSchedulers.applySchedulers(getView()))
                .subscribe(new ResponseObserver<SearchPlaceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SearchPlaceBean result) {
                        getView().showPlaceResults(result);
                        if (moveToFirst && result.getData() != null && !result.getData().isEmpty()) {
                            SearchPlaceBean.DataBean first = result.getData().get(0);
                            getView().moveMapCamera(new com.tencent.mapsdk.raster.model.LatLng(
                                    first.getLocation().getLat(), first.getLocation().getLng()));
                        }
                    }

                    @Override
                    public void onFailure(ApiError apiError) {
                        getView().showSearchError(apiError.getErrorMsg());
                    }
                });
    }
}
