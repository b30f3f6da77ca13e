package com.meldatra.tmyl.bean.response;

import java.util.ArrayList;
import java.util.List;

public class SVipResponse {
    private String svipAgreementUrl;
    private ArrayList<SVipPayItem> payItems;
    private List<SVipMidVO> midVOS;
    private SVipTopVO topVO;
    private List<SVipBottomVO> bottomVOS;
    private String renewTip;

    public String getSvipAgreementUrl() {
        return svipAgreementUrl;
    }

    public ArrayList<SVipPayItem> getPayItems() {
        return payItems;
    }

    public List<SVipMidVO> getMidVOS() {
        return midVOS;
    }

    public SVipTopVO getTopVO() {
        return topVO;
    }

    public List<SVipBottomVO> getBottomVOS() {
        return bottomVOS;
    }

    public String getRenewTip() {
        return renewTip;
    }
}
