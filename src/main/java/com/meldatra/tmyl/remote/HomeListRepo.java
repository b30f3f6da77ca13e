package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.HomeListRequest;
import com.meldatra.tmyl.bean.request.HomeTopRequest;
import com.meldatra.tmyl.bean.request.HomeWithFilterRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.meldatra.tmyl.bean.response.HomeListResponse;
import com.meldatra.tmyl.bean.response.HomeTopResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.comm.lib.util.AppUtils;

import io.reactivex.Observable;

/**
 * SAPI calls of HomeListPresenter, RecommendPresenter.
 */
public class HomeListRepo extends BaseRepo {
    /** The request carries a string derived from the application context, as HomeRepo sends it. */
    public Observable<BaseResponse<HomeTopResponse>> getHomeTop() {
        return api.getHomeTop(new HomeTopRequest(AppUtils.convert(ToastHelper.getContext())));
    }

    public Observable<BaseResponse<HomeListResponse>> getHomeList(HomeListRequest request) {
        return api.getHomeList(request);
    }

    public Observable<BaseResponse<BannerResponse>> getRecommendBanner() {
        return api.getRecommendBanner();
    }

    public Observable<BaseResponse<ListHomeWithFilterResponse>> getRecommendUsers(HomeWithFilterRequest request) {
        return api.getRecommendUsers(request);
    }

    public Observable<BaseResponse<HundredResponseVO>> getHundred(HundredResponsesRequest request) {
        return api.getHundred(request);
    }
}
