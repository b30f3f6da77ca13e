package com.meldatra.tmyl.bean.db;

/**
 * 用户备注, stored in d_remark.
 */
public class RemarkEntity {

    private String key;
    private String remark;

    public RemarkEntity(String key, String remark) {
        this.key = key;
        this.remark = remark;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
