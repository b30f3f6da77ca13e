package com.meldatra.tmyl.bean.response;

import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;

import java.io.Serializable;

public class FaceVerifyResponse implements Serializable {
    private String certifyUrl;
    private String certifyId;
    private RealPersonCheckScene scene;
    private boolean needFaceVer;

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public String getCertifyId() {
        return certifyId;
    }

    public RealPersonCheckScene getScene() {
        return scene;
    }

    public boolean isNeedFaceVer() {
        return needFaceVer;
    }
}
