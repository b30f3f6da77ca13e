package com.meldatra.tmyl.bean.vo;

public class FamilyApplyVo {
}
