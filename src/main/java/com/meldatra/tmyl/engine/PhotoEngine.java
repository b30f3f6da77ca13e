package com.meldatra.tmyl.engine;

import com.meldatra.tmyl.glide.GlideEngine;

/** The photo picker's image loader under the name the dating publisher uses. */
public class PhotoEngine extends com.meldatra.tmyl.glide.GlideEngine {
}
