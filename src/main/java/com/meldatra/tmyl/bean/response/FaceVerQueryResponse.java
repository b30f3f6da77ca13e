package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.VerifyState;

public class FaceVerQueryResponse {
    private VerifyState state;

    public VerifyState getState() {
        return state;
    }
}
