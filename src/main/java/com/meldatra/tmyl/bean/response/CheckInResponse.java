package com.meldatra.tmyl.bean.response;

public class CheckInResponse {
    private boolean showCheckInTip;

    public boolean isShowCheckInTip() {
        return showCheckInTip;
    }
}
