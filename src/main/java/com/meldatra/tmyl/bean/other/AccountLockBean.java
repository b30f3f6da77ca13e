package com.meldatra.tmyl.bean.other;

public class AccountLockBean {

    private String title;
    private String desc;
    private String contact;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContact() {
        return contact;
    }
}
