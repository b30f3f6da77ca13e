package com.meldatra.tmyl.bean.request;

public class QualifiedWorkerRequest {

    private String query;

    public QualifiedWorkerRequest(String query) {
        this.query = query;
    }
}
