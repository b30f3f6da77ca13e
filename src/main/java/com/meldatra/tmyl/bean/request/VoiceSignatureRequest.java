package com.meldatra.tmyl.bean.request;

public class VoiceSignatureRequest {

    // Empty until a recording or a saved signature gives it a value (the screen makes a File of it).
    private String key = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
