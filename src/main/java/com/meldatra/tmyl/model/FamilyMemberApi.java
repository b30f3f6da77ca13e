package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.FamilyMemberListRequest;
import com.meldatra.tmyl.bean.request.GiveFamilyMemberRequest;
import com.meldatra.tmyl.bean.response.FamilyMemberListResponse;
import com.meldatra.tmyl.bean.response.GiveFamilyMemberResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import io.reactivex.Observable;

/**
 * The family member list and handing a family on.
 */
public class FamilyMemberApi extends BaseRepo {
    public Observable<BaseResponse<FamilyMemberListResponse>> queryFamilyMemberList(FamilyMemberListRequest request) {
        return api.getMemberList(request);
    }

    public Observable<BaseResponse<GiveFamilyMemberResponse>> giveFamilyToMember(GiveFamilyMemberRequest request) {
        return api.giveFamilyToMember(request);
    }
}
