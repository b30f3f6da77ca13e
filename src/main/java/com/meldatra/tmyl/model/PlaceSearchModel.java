package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.SearchPlaceBean;
import com.meldatra.tmyl.remote.BaseRepo;

import io.b.j_2;

/**
 * Place search by keyword for the dating place picker.
 */
public class PlaceSearchModel extends BaseRepo {
    public j_2<BaseResponse<SearchPlaceBean>> searchPlace(String keyword) {
        return api.searchPlace(keyword);
    }
}
