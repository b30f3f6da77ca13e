/*
 * Moment feed data source: deletes a moment, loads another user's moments as a list and blocks a
 * user. Each method forwards to a single SAPI kept in a field.
 */
package com.meldatra.tmyl.remote;

import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.OthersMomentRequest;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.contract.MomentFeedContract;
import com.meldatra.tmyl.network.ServiceFactory;

import com.comm.lib.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class MomentRepo implements MomentFeedContract.Presenter {


    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    @Override
    public Observable<BaseResponse<Object>> deleteMoment(String momentId) {
        return api.deleteMoment(momentId);
    }

    @Override
    public Observable<BaseResponse<List<MomentBean>>> getOthersMoments(OthersMomentRequest request) {
        return api.getOthersMoments(request);
    }

    /**
     * Takes the blocked user's id as a plain string. The reply has an untyped Object body.
     */
    @Override
    public Observable<BaseResponse<Object>> block(String blockedUserId) {
        return api.block(blockedUserId);
    }
}
