package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.vo.GreetMessage;

import java.util.List;

public class GreetMessageVO {
    private List<GreetMessage> data;
    private String tips;

    public List<GreetMessage> getData() {
        return data;
    }

    public String getTips() {
        return tips;
    }
}
