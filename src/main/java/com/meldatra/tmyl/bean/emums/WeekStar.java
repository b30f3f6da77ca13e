package com.meldatra.tmyl.bean.emums;

public enum WeekStar {
}
