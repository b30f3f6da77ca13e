package com.meldatra.tmyl.model;

import com.meldatra.tmyl.remote.BaseRepo;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.HomeUserBean;
import com.meldatra.tmyl.bean.request.FindRequest;
import com.meldatra.tmyl.bean.request.HomeWithNearRequest;
import com.meldatra.tmyl.bean.response.ListHomeWithNearResponse;
import io.reactivex.Observable;

/**
 * The find and nearby screens: banner, nearby users and greeting.
 */
public class FindModel extends BaseRepo {
    public Observable<BaseResponse<BannerResponse>> getRecommendBanner() {
        return api.getRecommendBanner();
    }

    public Observable<BaseResponse<ListHomeWithNearResponse>> getNearbyUsers(HomeWithNearRequest request) {
        return api.getNearbyUsers(request);
    }

    public Observable<BaseResponse<Object>> greet(String toUid) {
        return api.greet(toUid);
    }

    public Observable<BaseResponse<HomeUserBean>> getFindUsers(FindRequest request) {
        return api.getFindUsers(request);
    }
}
