package com.meldatra.tmyl.bean.response;

import java.util.List;

/**
 * A dating type's default cover picture and its recommended themes.
 */
public class DefaultThemeResponse {
    private String bgImg;
    private List<SimpleThemeBean> themes;

    public String getBgImg() {
        return bgImg;
    }

    public List<SimpleThemeBean> getThemes() {
        return themes;
    }
}
