package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.FaceVerifyScene;

import java.io.Serializable;

public class FaceVerifyRequest implements Serializable {

    private String certifyId;
    private String certName;
    private String certNo;
    private FaceVerifyScene faceVerifyScene;

    public FaceVerifyRequest() {
    }

    public FaceVerifyRequest(FaceVerifyScene faceVerifyScene) {
        this.faceVerifyScene = faceVerifyScene;
    }

    public String getCertifyId() {
        return certifyId;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertifyId(String certifyId) {
        this.certifyId = certifyId;
    }
}
