package com.meldatra.tmyl.model;

import com.meldatra.tmyl.remote.BaseRepo;
import com.meldatra.tmyl.bean.response.BannerResponse;
import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.HomeUserBean;
import com.meldatra.tmyl.bean.request.FindRequest;
import com.meldatra.tmyl.bean.request.HomeWithNearRequest;
import com.meldatra.tmyl.bean.response.ListHomeWithNearResponse;
import io.b.j_2;

/**
 * The find and nearby screens: banner, nearby users and greeting.
 */
public class FindModel extends BaseRepo {
    public j_2<BaseResponse<BannerResponse>> getRecommendBanner() {
        return api.getRecommendBanner();
    }

    public j_2<BaseResponse<ListHomeWithNearResponse>> getNearbyUsers(HomeWithNearRequest request) {
        return api.getNearbyUsers(request);
    }

    public j_2<BaseResponse<Object>> greet(String toUid) {
        return api.greet(toUid);
    }

    public j_2<BaseResponse<HomeUserBean>> getFindUsers(FindRequest request) {
        return api.getFindUsers(request);
    }
}
