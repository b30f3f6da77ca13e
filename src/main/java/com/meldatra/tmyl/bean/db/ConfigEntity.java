package com.meldatra.tmyl.bean.db;

/**
 * 服务端下发的配置项, stored in d_config.
 */
public class ConfigEntity {

    private String key;
    private String value;

    public ConfigEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
