/*
 * Read-only holder of share content and its scene; nothing here assigns them.
 */
package com.meldatra.tmyl.bean.other;

public class ShareTextBean {
    private String content;
    private String scene;

    public String getContent() {
        return content;
    }

    public String getScene() {
        return scene;
    }
}
