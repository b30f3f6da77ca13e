package com.meldatra.tmyl.glide;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class GlideHelper {

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
