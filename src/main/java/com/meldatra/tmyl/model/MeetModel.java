package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.MeetModelBean;
import com.meldatra.tmyl.remote.BaseRepo;

import java.util.List;

import io.reactivex.Observable;

/**
 * The meet cards: users to swipe and the left-swipe (dislike).
 */
public class MeetModel extends BaseRepo {
    public Observable<BaseResponse<List<MeetModelBean>>> getMeetList() {
        return api.getMeetList();
    }

    public Observable<BaseResponse<Object>> dislike(String uid) {
        return api.dislike(uid);
    }
}
