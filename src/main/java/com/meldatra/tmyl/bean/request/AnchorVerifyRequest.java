package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.response.Media;
import java.util.List;

public class AnchorVerifyRequest {

    private String video;
    private String selfie;
    private String voice;
    private List<Media> photos;
    private String idCard;

    public String getVideo() {
        return video;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getVoice() {
        return voice;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    public void setPhotos(List<Media> photos) {
        this.photos = photos;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
