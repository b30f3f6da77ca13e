package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.response.Media;
import java.util.List;

public class PublishMomentRequest {

    private String content;
    private List<Media> medias;
    private String lat;
    private String lng;
    private String location;

    public void setContent(String content) {
        this.content = content;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
