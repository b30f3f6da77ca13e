package com.meldatra.tmyl.bean.vo;

public class QualifiedWorkerVO {

    private boolean bindQualifiedWorker;

    public boolean isBindQualifiedWorker() {
        return bindQualifiedWorker;
    }
}
