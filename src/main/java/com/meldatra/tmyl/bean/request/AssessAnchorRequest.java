package com.meldatra.tmyl.bean.request;

import java.util.List;

public class AssessAnchorRequest {

    private String anchor;
    private String rid;
    private AssessType level;
    private List<String> reasons;

    public AssessType getLevel() {
        return level;
    }

    public List<String> getReasons() {
        return reasons;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setLevel(AssessType level) {
        this.level = level;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }
}
