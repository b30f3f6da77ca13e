package com.meldatra.tmyl.bean.vo;

import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.bean.response.SimpleUser;

public class AudioRecordVO {

    private int coins;
    private SimpleUser user;
    private String chatTime;
    private String desc;
    private String amount;
    private CallType callType;

    public int getCoins() {
        return coins;
    }

    public SimpleUser getUser() {
        return user;
    }

    public String getChatTime() {
        return chatTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getAmount() {
        return amount;
    }

    public CallType getCallType() {
        return callType;
    }
}
