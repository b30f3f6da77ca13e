package com.meldatra.tmyl.bean.response;

import java.util.List;

public class RealPersonVerResponse {
    private boolean genderWarning;
    private boolean pass;
    private boolean needConfirm;
    private String msg;
    private List<String> cancelAccountInfo;
    private String cancelAccountTips;

    public boolean isGenderWarning() {
        return genderWarning;
    }

    public boolean isPass() {
        return pass;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getCancelAccountInfo() {
        return cancelAccountInfo;
    }

    public String getCancelAccountTips() {
        return cancelAccountTips;
    }
}
