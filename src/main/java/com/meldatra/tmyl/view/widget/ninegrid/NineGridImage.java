package com.meldatra.tmyl.view.widget.ninegrid;

/** An ImageInfo whose big image may be given as url, originUrl or originalUrl too. */
public class NineGridImage extends ImageInfo {
    public String url;
    public String originUrl;
    public String originalUrl;

    @Override
    public String getBigImageUrl() {
        if (bigImageUrl != null) {
            return bigImageUrl;
        }
        if (originUrl != null) {
            return originUrl;
        }
        return originalUrl != null ? originalUrl : url;
    }
}
