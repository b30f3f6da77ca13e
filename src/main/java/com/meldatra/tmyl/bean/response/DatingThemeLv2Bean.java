package com.meldatra.tmyl.bean.response;

import java.util.List;

public class DatingThemeLv2Bean {
    private List<RecommendTheme> recommendThemes;
    private String bgImg;
    private String description;

    public List<RecommendTheme> getRecommendThemes() {
        return recommendThemes;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getDescription() {
        return description;
    }
}
