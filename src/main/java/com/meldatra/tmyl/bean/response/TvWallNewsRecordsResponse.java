package com.meldatra.tmyl.bean.response;

import java.util.List;

public class TvWallNewsRecordsResponse {
    private List<String> contents;
    private String title;
    private String subtitle;
    private String conditions;

    public List<String> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getConditions() {
        return conditions;
    }
}
