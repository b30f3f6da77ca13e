package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.Gender;

public class HomeWithNearRequest {

    private Gender gender;
    private boolean refresh;

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
