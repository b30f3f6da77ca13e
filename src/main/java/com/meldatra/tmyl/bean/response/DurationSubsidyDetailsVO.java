package com.meldatra.tmyl.bean.response;

import java.util.List;

public class DurationSubsidyDetailsVO {
    private List<DurationSubsidyDetailVO> durationSubsidyDetailVos;
    private int totalAmount;

    public List<DurationSubsidyDetailVO> getDurationSubsidyDetailVos() {
        return durationSubsidyDetailVos;
    }

    public int getTotalAmount() {
        return totalAmount;
    }
}
