package com.meldatra.tmyl.bean.response;

import java.util.List;
import java.util.Map;

public class RecordDetailResponse {
    private List<Map<String, Object>> list;
    private boolean last;

    public List<Map<String, Object>> getList() {
        return list;
    }

    public boolean isLast() {
        return last;
    }
}
