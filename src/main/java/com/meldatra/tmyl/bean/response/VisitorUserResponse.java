package com.meldatra.tmyl.bean.response;

import java.util.List;

public class VisitorUserResponse {
    private int visitCount;
    private List<VisitUserVO> visitors;

    public int getVisitCount() {
        return visitCount;
    }

    public List<VisitUserVO> getVisitors() {
        return visitors;
    }
}
