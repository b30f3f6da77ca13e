/*
 * Home screen data source: each method forwards to one SAPI held in a field and returns the
 * Observable for the presenter to subscribe to. Only getHomeTop builds its own request, from a
 * value computed from the app context. The other calls pass the caller's request through
 * unchanged.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.request.HomeTopRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.request.TvWallNewsRecordsRequest;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.response.TvWallNewsRecordsResponse;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.HomeContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;
import com.comm.lib.util.AppUtils;

import io.reactivex.Observable;

public class HomeRepo implements HomeContract.Presenter {
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<HomeTopResponse>> getHomeTop() {
        // Recomputed on every call by AppUtils.convert from the context that ToastHelper returns,
        // then sent as the only HomeTopRequest argument.
        String canScrape = AppUtils.convert(ToastHelper.getContext());
        return api.getHomeTop(new HomeTopRequest(canScrape));
    }

    @Override
    public Observable<BaseResponse<TvWallNewsRecordsResponse>> getTvWallNewsRecords(TvWallNewsRecordsRequest request) {
        return api.getTvWallNewsRecords(request);
    }

    @Override
    public Observable<BaseResponse<HomeListResponse>> getHomeList(HomeListRequest request) {
        return api.getHomeList(request);
    }

    @Override
    public Observable<BaseResponse<HundredResponseVO>> getHundred(HundredResponsesRequest request) {
        return api.getHundred(request);
    }

    @Override
    public Observable<BaseResponse<Object>> getAccostFemale(AccostRequest request) {
        // The reply has an untyped Object body, so only the BaseResponse wrapper carries meaning
        // to the caller.
        return api.getAccostFemale(request);
    }
}
