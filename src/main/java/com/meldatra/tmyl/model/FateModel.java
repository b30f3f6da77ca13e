package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.YfListResponse;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponseV3;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.request.HomeWithFilterRequest;
import com.meldatra.tmyl.bean.response.ListHomeWithFilterResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * Recommended users.
 */
public class FateModel extends BaseRepo {
    public final com.meldatra.tmyl.api.SAPI service = api;

    public Observable<BaseResponse<ListHomeWithFilterResponse>> getRecommendUsers(HomeWithFilterRequest request) {
        return api.getRecommendUsers(request);
    }

    public Observable<BaseResponse<ListHomeWithFilterResponseV3>> getRecommendUsersV3(PagerRequest request) {
        return api.getRecommendUsersV3(request);
    }

    public Observable<BaseResponse<YfListResponse>> getYfList(PagerRequest request) {
        return api.getYfList(request);
    }

    public Observable<BaseResponse<Object>> bless(String id) {
        return api.bless(id);
    }
}
