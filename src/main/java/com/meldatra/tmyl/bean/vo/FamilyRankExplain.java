package com.meldatra.tmyl.bean.vo;

/**
 * 家族排行说明的条目类型
 */
public class FamilyRankExplain {

    public static final int CONTENT_RANK = 1;
}
