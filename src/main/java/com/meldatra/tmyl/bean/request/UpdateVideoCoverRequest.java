package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.response.Media;
import java.io.File;

public class UpdateVideoCoverRequest {

    private File file;
    private Media videoCover;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setVideoCover(Media videoCover) {
        this.videoCover = videoCover;
    }
}
