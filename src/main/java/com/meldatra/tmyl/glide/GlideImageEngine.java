package com.meldatra.tmyl.glide;

import android.content.Context;
import android.widget.ImageView;

import com.meldatra.tmyl.comm.ImageLoader;

import io.rong.imkit.KitImageEngine;

/** The IM kit's image loader, loading through ImageLoader (Glide). */
public class GlideImageEngine implements KitImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.load(url, imageView);
    }
}
