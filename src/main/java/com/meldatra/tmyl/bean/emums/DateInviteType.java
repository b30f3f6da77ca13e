package com.meldatra.tmyl.bean.emums;

public enum DateInviteType {
    AUTO
}
