// Stand-in for the name of glide-webp-decoder's WebpDrawable (not served). Glide without that
// integration never hands out one, so the code's loop-count branch does not run.
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.drawable.Drawable;

public abstract class WebpDrawable extends Drawable {
    public abstract void setLoopCount(int loopCount);
}
