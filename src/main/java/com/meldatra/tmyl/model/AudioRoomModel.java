package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.response.RoomInfoResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Creating an anchor's room; the room's other calls go through the service itself.
 */
public class AudioRoomModel extends BaseRepo {
    public Observable<BaseResponse<RoomInfoResponse>> createRoom(String title, String liveId, boolean isPassword) {
        Map<String, Object> body = new HashMap<>();
        body.put("title", title);
        body.put("liveId", liveId);
        body.put("isPassword", isPassword);
        return api.createRoom(body);
    }
}
