package com.meldatra.tmyl.remote;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.request.ChangeProfileRequest;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.bean.response.PersonalMediaResponse;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.bean.response.UserInfoTaskDataVO;

import io.reactivex.Observable;

/**
 * SAPI calls of UserProfilePresenter.
 */
public class UserProfileApi extends BaseRepo {
    public Observable<BaseResponse<UserInfoTaskDataVO>> getUserInfoTaskData() {
        return api.getUserInfoTaskData();
    }

    public Observable<BaseResponse<OssToken>> getOssToken() {
        return api.getOssToken();
    }

    public Observable<BaseResponse<UserInfoBean>> modifyProfile(ChangeProfileRequest request) {
        return api.modifyProfile(request);
    }

    public Observable<BaseResponse<PersonalMediaResponse>> photosAdd(MediaKeyRequest request) {
        return api.photosAdd(request);
    }

    public Observable<BaseResponse<PersonalMediaResponse>> photosDelete(MediaKeyRequest request) {
        return api.photosDelete(request);
    }
}
