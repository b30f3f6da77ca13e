package com.meldatra.tmyl.view.widget.ninegrid;

import java.io.Serializable;

/** One picture of a nine-grid: the thumbnail the grid shows and the big image the preview shows. */
public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl != null ? thumbnailUrl : getBigImageUrl();
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbnailUrl = thumbUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.bigImageUrl = originUrl;
    }
}
