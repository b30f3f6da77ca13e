package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.SearchPlaceBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * Place search by keyword for the dating place picker.
 */
public class PlaceSearchModel extends BaseRepo {
    public Observable<BaseResponse<SearchPlaceBean>> searchPlace(String keyword) {
        return api.searchPlace(keyword);
    }
}
