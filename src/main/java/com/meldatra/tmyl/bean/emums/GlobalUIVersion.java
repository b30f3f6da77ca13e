/*
 * Names the global UI versions V3 through V9, each holding a text note set by its constructor.
 */
package com.meldatra.tmyl.bean.emums;

/**
 * UI全局版本。
 */
public enum GlobalUIVersion {
    V3("2021-04-12 before add"),
    V4("2021-04-12 add"),
    V5("2021-07-26 add"),
    V6("2021-08-16 add"),
    V7("2021-08-26 add"),
    V8("2021-09-24 add"),
    V9("2021-10-12 add");

    private String des;

    GlobalUIVersion(String s){
        des = s;
    }
}
