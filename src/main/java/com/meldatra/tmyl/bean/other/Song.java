package com.meldatra.tmyl.bean.other;

import java.io.Serializable;

public class Song implements Serializable {

    private String name;
    private String path;
    private int status;
    private int volum;

    public Song(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getStatus() {
        return status;
    }

    public int getVolum() {
        return volum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVolum(int volum) {
        this.volum = volum;
    }

    private String singer;

    public String getSinger() {
        return singer;
    }
}
