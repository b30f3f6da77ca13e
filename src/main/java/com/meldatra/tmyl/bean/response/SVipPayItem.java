package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.PayEnums;

public class SVipPayItem {
    private PayEnums payEnums;

    public PayEnums getPayEnums() {
        return payEnums;
    }
}
