package com.meldatra.tmyl.bean.vo;

/**
 * One row of the recommendation feed; the view type picks the row's provider.
 */
public class RecommendVO {

    public static final int TYPE_USER = 0;
    public static final int TYPE_CLANS = 1;
    public static final int TYPE_AD = 2;
    public static final int TYPE_TOP_GAMES = 3;

    private int viewType;

    public RecommendVO(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
