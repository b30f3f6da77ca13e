package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.MeetModelBean;
import com.meldatra.tmyl.remote.BaseRepo;

import java.util.List;

import io.b.j_2;

/**
 * The meet cards: users to swipe and the left-swipe (dislike).
 */
public class MeetModel extends BaseRepo {
    public j_2<BaseResponse<List<MeetModelBean>>> getMeetList() {
        return api.getMeetList();
    }

    public j_2<BaseResponse<Object>> dislike(String uid) {
        return api.dislike(uid);
    }
}
