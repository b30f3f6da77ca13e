package com.meldatra.tmyl.config;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.meldatra.tmyl.glide.GlideEngine;

/** What the photo picker is opened with: its image loader. */
public class PhotoPickConfig {

    public static ImageEngine getConfig() {
        return GlideEngine.getInstance();
    }

    public static ImageEngine createConfig() {
        return GlideEngine.getInstance();
    }

    public static ImageEngine getPickerOptions() {
        return GlideEngine.getInstance();
    }
}
