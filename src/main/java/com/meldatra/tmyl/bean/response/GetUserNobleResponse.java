package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.NobleTypeEnum;

public class GetUserNobleResponse {
    private NobleTypeEnum nobleType;
    private String iconUrl;
    private boolean openState;
    private long expireDate;
    private boolean hasHideStatePrivilege;
    private boolean hasHideListPrivilege;
    private boolean hideStatePrivilege;
    private boolean hideListPrivilege;

    public NobleTypeEnum getNobleType() {
        return nobleType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isOpenState() {
        return openState;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public boolean isHasHideStatePrivilege() {
        return hasHideStatePrivilege;
    }

    public boolean isHasHideListPrivilege() {
        return hasHideListPrivilege;
    }

    public boolean isHideStatePrivilege() {
        return hideStatePrivilege;
    }

    public boolean isHideListPrivilege() {
        return hideListPrivilege;
    }
}
