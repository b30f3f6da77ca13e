package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.UnlockText;

import java.util.List;

public class IntimacyDialogResponse {
    private String avatar;
    private String targetAvatar;
    private String text;
    private String subTitle;
    private String subText;
    private String subTitle2;
    private List<UnlockText> subText2List;

    public String getAvatar() {
        return avatar;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getText() {
        return text;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubText() {
        return subText;
    }

    public String getSubTitle2() {
        return subTitle2;
    }

    public List<UnlockText> getSubText2List() {
        return subText2List;
    }
}
