package com.meldatra.tmyl.bean.response;

import java.util.List;

public class MyCreditScoreResponse {
    private int creditScore;
    private String desc;
    private List<CreditScoreVO> list;
    private boolean last;

    public int getCreditScore() {
        return creditScore;
    }

    public String getDesc() {
        return desc;
    }

    public List<CreditScoreVO> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
