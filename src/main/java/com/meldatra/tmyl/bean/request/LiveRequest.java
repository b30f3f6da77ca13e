package com.meldatra.tmyl.bean.request;

import java.util.List;

public class LiveRequest {

    private List<String> anchorIds;

    public void setAnchorIds(List<String> anchorIds) {
        this.anchorIds = anchorIds;
    }
}
