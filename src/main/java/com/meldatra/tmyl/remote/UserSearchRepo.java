/*
 * Searches for a user by id for SearchContract.Presenter. The id string goes straight to SAPI,
 * which is obtained from ServiceFactory on each call.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.response.SearchResponse;
import com.meldatra.tmyl.contract.SearchContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

public class UserSearchRepo implements SearchContract.Presenter {
    @Override
    public Observable<BaseResponse<SearchResponse>> searchUser(String userId) {
        return ServiceFactory.getInstance().create(SAPI.class).searchUser(userId);
    }

}
