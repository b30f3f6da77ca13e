package com.meldatra.tmyl.bean.response;

public class SVipTopVO {
    private String privilegeDesc;
    private boolean open;
    private String expiryDate;
    private SVipSignVO signVO;
    private boolean signStatus;
    private String desc;

    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public boolean isOpen() {
        return open;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public SVipSignVO getSignVO() {
        return signVO;
    }

    public boolean isSignStatus() {
        return signStatus;
    }

    public String getDesc() {
        return desc;
    }
}
